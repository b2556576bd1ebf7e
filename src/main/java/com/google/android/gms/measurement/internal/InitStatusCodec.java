package com.google.android.gms.measurement.internal;

/**
 * Turns an InitStatus character back into its state.
 */
public final class InitStatusCodec {
    private InitStatusCodec() {
    }

    /** An unknown character gives UNINITIALIZED. */
    public static InitStatus fromChar(char c) {
        for (InitStatus status : InitStatus.values()) {
            if (status.code == c) {
                return status;
            }
        }
        return InitStatus.UNINITIALIZED;
    }
}
