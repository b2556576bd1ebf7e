// Stand-in for a Play services internal FIDO2 parcelable (the device public key extension: a flag).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/** Read by TypedParcelCreator type 27. */
public final class zzu {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(27);

    public final boolean flag;

    public zzu(boolean flag) {
        this.flag = flag;
    }
}
