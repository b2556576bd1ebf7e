package parcel;

/** Read by TypedParcelCreator type 19. */
public final class BytesAndStringsRecord {
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final String[] strings;

    public BytesAndStringsRecord(byte[] first, byte[] second, byte[] third, String[] strings) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.strings = strings;
    }
}
