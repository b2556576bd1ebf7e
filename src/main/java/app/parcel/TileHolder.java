package app.parcel;

/**
 * An int with an optional float. Read by VariantParcelCreator variant 8 (fields 2 and 3).
 */
public final class TileHolder {

    public final int type;

    public final Float value;

    public TileHolder(int type, Float value) {
        this.type = type;
        this.value = value;
    }
}
