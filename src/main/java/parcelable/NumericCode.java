package parcelable;

/**
 * A code read from its number (ParcelCreator type 0). The codes are the kinds of a ChannelValue:
 * 0 no channel, 1 the channel is its value, 2 the channel is its extra.
 */
public class NumericCode {
    public final int code;

    NumericCode(int code) {
        this.code = code;
    }

    public static NumericCode fromCode(int code) throws UnsupportedCodeException {
        if (code < 0 || code > 2) {
            throw new UnsupportedCodeException(code);
        }
        return new NumericCode(code);
    }
}
