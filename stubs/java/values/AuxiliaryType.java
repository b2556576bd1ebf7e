// Stand-in for the library's value type AuxiliaryType (only its class is named).
package values;

public interface AuxiliaryType {
}
