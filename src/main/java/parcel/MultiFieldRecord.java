package parcel;

import android.os.Parcelable;

import java.util.ArrayList;

/** Read by TypedParcelCreator type 1. */
public final class MultiFieldRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(1);

    public final byte[] bytes;
    public final Double number;
    public final String text;
    public final ArrayList items;
    public final Integer count;
    public final PairStringRecord pairStringRecord;
    public final String label;
    public final ExtendedRecord extendedRecord;
    public final Long longValue;

    public MultiFieldRecord(
            byte[] bytes,
            Double number,
            String text,
            ArrayList items,
            Integer count,
            PairStringRecord pairStringRecord,
            String label,
            ExtendedRecord extendedRecord,
            Long longValue) {
        this.bytes = bytes;
        this.number = number;
        this.text = text;
        this.items = items;
        this.count = count;
        this.pairStringRecord = pairStringRecord;
        this.label = label;
        this.extendedRecord = extendedRecord;
        this.longValue = longValue;
    }
}
