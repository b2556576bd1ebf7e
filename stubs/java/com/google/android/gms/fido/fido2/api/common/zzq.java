// Stand-in for a Play services internal FIDO2 parcelable (one caBLE authentication entry: a number and three byte arrays).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/** Read by TypedParcelCreator type 25. */
public final class zzq {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(25);

    public final long longValue;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public zzq(long longValue, byte[] first, byte[] second, byte[] third) {
        this.longValue = longValue;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
