// Stand-in for the library's value type PrimaryType (only its class is named).
package values;

public interface PrimaryType {
}
