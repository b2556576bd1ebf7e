package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

/**
 * Result of switching the authenticator flag: its status.
 */
final class zzaj implements Result {
    final Status zza;

    zzaj(Status status) {
        this.zza = status;
    }
}
