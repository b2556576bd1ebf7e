package app.parcel;

/**
 * Two optional ints and two optional floats. Read by VariantParcelCreator variant 3 (fields 1 to 4).
 */
public final class IntFloatHolder {

    public final Integer first;

    public final Integer second;

    public final Float third;

    public final Float fourth;

    public IntFloatHolder(Integer first, Integer second, Float third, Float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
