package app.parcel;

/**
 * A ValueHolder with a double beside it. Read by VariantParcelCreator variant 0 (fields 2 and 3).
 */
public final class DoubleValueHolder {

    public final ValueHolder holder;

    public final double value;

    public DoubleValueHolder(ValueHolder holder, double value) {
        this.holder = holder;
        this.value = value;
    }
}
