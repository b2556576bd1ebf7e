package parcel;

/** Read by TypedParcelCreator type 13. */
public final class QuadRecord {
    public final ListRecord listRecord;
    public final BytePairRecord bytePairRecord;
    public final BoolRecord boolRecord;
    public final BytesFlagRecord bytesFlagRecord;

    public QuadRecord(
            ListRecord listRecord,
            BytePairRecord bytePairRecord,
            BoolRecord boolRecord,
            BytesFlagRecord bytesFlagRecord) {
        this.listRecord = listRecord;
        this.bytePairRecord = bytePairRecord;
        this.boolRecord = boolRecord;
        this.bytesFlagRecord = bytesFlagRecord;
    }
}
