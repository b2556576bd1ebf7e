package parcel;

/** Read by TypedParcelCreator type 2. */
public final class TripleStringRecord {
    public final String first;
    public final String second;
    public final String third;

    public TripleStringRecord(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
