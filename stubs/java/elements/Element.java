// Stand-in for the library's element: an int value that may be unset.
package elements;

public interface Element {
    boolean isSet();

    int getValue();
}
