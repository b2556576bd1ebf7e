// Stand-in for the library's value type BasicType (only its class is named).
package values;

public interface BasicType {
}
