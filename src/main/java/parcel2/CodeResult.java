package parcel2;

/** Read by ParcelableTypeCreator type 2. */
public final class CodeResult {
    public final int field1;

    public CodeResult(int field1) {
        this.field1 = field1;
    }
}
