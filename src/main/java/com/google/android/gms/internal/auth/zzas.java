/*
 * Subclasses receive the answer through one of seven abstract methods. These take raw bytes,
 * DeviceMetaData, a bare Status (zzd and zzh), no argument (zze), or a Status paired with a
 * TripleParcel or a MixedParcel.
 */
package com.google.android.gms.internal.auth;

import auth.MixedParcel;
import auth.TripleParcel;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.common.api.Status;

/**
 * The callbacks an account-transfer call can answer through.
 */
public abstract class zzas {
    public abstract void zzb(byte[] data);

    public abstract void zzc(DeviceMetaData deviceMetaData);

    public abstract void zzd(Status status);

    public abstract void zze();

    public abstract void zzf(Status status, TripleParcel result);

    public abstract void zzg(Status status, MixedParcel details);

    public abstract void zzh(Status status);
}
