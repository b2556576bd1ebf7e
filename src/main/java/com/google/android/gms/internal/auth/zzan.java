/*
 * Implements seven zzas methods, each of which throws UnsupportedOperationException, so a subclass
 * overrides the ones it expects to receive and any other call fails loudly.
 */
package com.google.android.gms.internal.auth;

import auth.MixedParcel;
import auth.TripleParcel;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.common.api.Status;

public class zzan extends zzas {
    // Constructor
    public zzan() {
    }

    /**
     * zzb through zze are not final, so subclasses may replace them.
     */
    @Override
    public void zzb(byte[] unused) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc(DeviceMetaData unused1) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzd(Status unused1) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zze() {
        throw new UnsupportedOperationException();
    }

    /**
     * zzf, zzg and zzh are final: a subclass cannot override them, and calling any of them always
     * throws.
     */
    @Override
    public final void zzf(Status unused1, TripleParcel unused2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzg(Status unused1, MixedParcel unused2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzh(Status unused1) {
        throw new UnsupportedOperationException();
    }
}
