// Stand-in for a Play services internal FIDO2 parcelable (the device public key output: two byte arrays).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/** Read by TypedParcelCreator type 16. */
public final class zzf {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(16);

    public final byte[] devicePublicKey;
    public final byte[] signature;

    public zzf(byte[] devicePublicKey, byte[] signature) {
        this.devicePublicKey = devicePublicKey;
        this.signature = signature;
    }
}
