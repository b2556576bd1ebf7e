// Stand-in for the library's element: an int value that may be unset.
package elements;

public class Element {
    private final boolean set;
    private final int value;

    public Element(boolean set, int value) {
        this.set = set;
        this.value = value;
    }

    public boolean isSet() {
        return set;
    }

    public int getValue() {
        return value;
    }
}
