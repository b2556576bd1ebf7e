package com.google.android.gms.measurement.internal;

/**
 * Where a consent setting came from, with the character that stands for it in the consent flag
 * string.
 */
public enum ConsentStatus {
    UNSET('-'),
    INITIALIZATION('I'),
    API('A'),
    MANIFEST('M'),
    TCF('T');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
