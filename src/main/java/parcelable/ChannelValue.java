package parcelable;

import android.os.Parcelable;

/**
 * A channel: its kind (the NumericCode it extends) and the value or extra that holds it
 * (ParcelCreator type 1).
 */
public final class ChannelValue extends NumericCode {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);

    public final String value;
    public final String extra;

    public ChannelValue(String value, int kind, String extra) {
        super(kind);
        this.value = value;
        this.extra = extra;
    }
}
