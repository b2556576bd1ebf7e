// Stand-in for a Play services internal FIDO2 parcelable (the caBLE authentication extension: a list of zzq).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import java.util.ArrayList;

/** Read by TypedParcelCreator type 26. */
public final class zzs {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(26);

    public final ArrayList records;

    public zzs(ArrayList records) {
        this.records = records;
    }
}
