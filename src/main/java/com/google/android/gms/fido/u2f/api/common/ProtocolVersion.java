package com.google.android.gms.fido.u2f.api.common;

/** A protocol version read from its name: letters, digits and underscores (ParcelCreator type 3). */
public final class ProtocolVersion {
    /** Thrown by ProtocolVersion.fromString for a string that is no version. */
    public static final class UnsupportedProtocolException extends Exception {
        public UnsupportedProtocolException(String code) {
            super("Unsupported string code " + code);
        }
    }

    public final String code;

    private ProtocolVersion(String code) {
        this.code = code;
    }

    public static ProtocolVersion fromString(String code) throws UnsupportedProtocolException {
        if (code == null || !code.matches("[A-Za-z0-9_]+")) {
            throw new UnsupportedProtocolException(code);
        }
        return new ProtocolVersion(code);
    }
}
