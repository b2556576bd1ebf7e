// Stand-in for the library class whose class loader reads media extras.
package holder;

public final class ClassHolder {
}
