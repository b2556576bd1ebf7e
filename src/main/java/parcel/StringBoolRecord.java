package parcel;

/** Read by TypedParcelCreator type 21. */
public final class StringBoolRecord {
    public final String first;
    public final Boolean flag;
    public final String second;
    public final String third;

    public StringBoolRecord(String first, Boolean flag, String second, String third) {
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }
}
