package app.parcel;

/**
 * Two ints with a nested g_2 style. Read by VariantParcelCreator variant 9 (fields 2 to 4).
 */
public final class GroundOverlayHolder {

    public final int first;

    public final int second;

    public final g_2 style;

    public GroundOverlayHolder(int first, int second, g_2 style) {
        this.first = first;
        this.second = second;
        this.style = style;
    }
}
