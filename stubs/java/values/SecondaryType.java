// Stand-in for the library's value type SecondaryType (only its class is named).
package values;

public interface SecondaryType {
}
