package parcel;

/** Read by TypedParcelCreator type 20. */
public final class IntStringIntRecord {
    public final int first;
    public final String text;
    public final int last;

    public IntStringIntRecord(int first, String text, int last) {
        this.first = first;
        this.text = text;
        this.last = last;
    }
}
