// Stand-in for the library's accessor of an element's state.
package elements;

public interface ElementAccessor {
    boolean isSet(Object element);

    int getValue(Object element);
}
