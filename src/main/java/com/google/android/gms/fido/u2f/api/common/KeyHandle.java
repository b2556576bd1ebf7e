/*
 * Describes a U2F key handle: a version code, the raw handle bytes, the protocol version as a
 * plain string and a list of transports. The byte array and the list are stored by reference, so
 * later changes the caller makes show through.
 */
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.fido.common.Transport;

/** Read by ParcelCreator type 2. */
public final class KeyHandle {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);

    public final int versionCode;
    public final byte[] bytes;
    public final String protocolVersion;
    public final ArrayList<Transport> transports;

    public KeyHandle(int versionCode, byte[] bytes, String protocolVersion, ArrayList<Transport> transports) {
        this.versionCode = versionCode;
        this.bytes = bytes;
        this.protocolVersion = protocolVersion;
        this.transports = transports;
    }
}
