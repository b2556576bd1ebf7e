package app.parcel;

/**
 * A byte array with two ints. Read by VariantParcelCreator variant 1 (fields 2, 4, 3).
 */
public final class ByteArrayHolder {

    public final int type;

    public final byte[] bytes;

    public final int size;

    public ByteArrayHolder(int type, byte[] bytes, int size) {
        this.type = type;
        this.bytes = bytes;
        this.size = size;
    }
}
