package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcelable;

/**
 * A channel: its type and the string or object value that holds it (ParcelCreator type 1).
 */
public final class ChannelIdValue {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);

    /**
     * A channel's type read from its number (ParcelCreator type 0): 0 no channel, 1 the channel is
     * its string value, 2 the channel is its object value.
     */
    public static class ChannelIdValueType {
        public final int code;

        ChannelIdValueType(int code) {
            this.code = code;
        }

        public static ChannelIdValueType fromCode(int code) throws UnsupportedChannelIdValueTypeException {
            if (code < 0 || code > 2) {
                throw new UnsupportedChannelIdValueTypeException(code);
            }
            return new ChannelIdValueType(code);
        }
    }

    /** Thrown by ChannelIdValueType.fromCode for a number that is no type. */
    public static final class UnsupportedChannelIdValueTypeException extends Exception {
        public UnsupportedChannelIdValueTypeException(int code) {
            super("Unsupported code " + code);
        }
    }

    public final ChannelIdValueType type;
    public final String stringValue;
    public final String objectValue;

    public ChannelIdValue(String stringValue, int type, String objectValue) {
        this.type = new ChannelIdValueType(type);
        this.stringValue = stringValue;
        this.objectValue = objectValue;
    }
}
