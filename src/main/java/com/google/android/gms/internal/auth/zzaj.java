package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.u_2;

/**
 * Result of switching the authenticator flag: its status.
 */
final class zzaj implements u_2 {
    final Status zza;

    zzaj(Status status) {
        this.zza = status;
    }
}
