/*
 * Immutable pair of a string and a nullable Integer, both set once by the constructor.
 */
package parcel;

/** Read by TypedParcelCreator type 0. */
public final class TitledIdParcel {
    public final String value;
    public final Integer number;

    public TitledIdParcel(String value, Integer number) {
        this.value = value;
        this.number = number;
    }
}
