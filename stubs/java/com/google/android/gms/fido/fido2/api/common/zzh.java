// Stand-in for a Play services internal FIDO2 parcelable (the PRF output: a flag and a byte array).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/** Read by TypedParcelCreator type 17. */
public final class zzh {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(17);

    public final byte[] bytes;
    public final boolean flag;

    public zzh(byte[] bytes, boolean flag) {
        this.bytes = bytes;
        this.flag = flag;
    }
}
