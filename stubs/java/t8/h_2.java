// Stand-in for Gson's FieldNamingPolicy under its short name (the real one does the work).
package t8;

public enum h_2 {
    IDENTITY
}
