package com.google.android.gms.measurement.internal;

/**
 * Initialisation state, with the character that stands for it.
 */
public enum InitStatus {
    UNINITIALIZED('0'),
    INITIALIZED('1');

    public final char code;

    InitStatus(char code) {
        this.code = code;
    }
}
