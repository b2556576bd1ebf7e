package parcel;

/** Read by TypedParcelCreator type 4. */
public final class QuadFieldRecord {
    public final String first;
    public final String second;
    public final String third;
    public final byte[] bytes;

    public QuadFieldRecord(String first, String second, String third, byte[] bytes) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.bytes = bytes;
    }
}
