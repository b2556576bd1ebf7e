package com.google.android.gms.internal.auth;

import callback.Payload;
import callback.PayloadDetails;
import callback.PayloadResult;

import com.google.android.gms.common.api.Status;

/**
 * The callbacks an account-transfer call can answer through.
 */
public abstract class zzas {
    public abstract void zzb(byte[] data);

    public abstract void zzc(Payload payload);

    public abstract void zzd(Status status);

    public abstract void zze();

    public abstract void zzf(Status status, PayloadResult result);

    public abstract void zzg(Status status, PayloadDetails details);

    public abstract void zzh(Status status);
}
