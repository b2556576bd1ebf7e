// Stand-in for Gson's ToNumberPolicy under its short name (the real one does the work).
package t8;

public enum y_2 {
    DOUBLE,
    LAZILY_PARSED_NUMBER
}
