package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.u_2;

/**
 * Result of removing an account: its status.
 */
final class zzak implements u_2 {
    final Status zza;

    zzak(Status status) {
        this.zza = status;
    }
}
