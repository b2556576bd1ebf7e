// Stand-in for the library's value type ExtendedType (only its class is named).
package values;

public interface ExtendedType {
}
