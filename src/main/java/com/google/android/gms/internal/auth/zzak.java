package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

/**
 * Result of removing an account: its status.
 */
final class zzak implements Result {
    final Status zza;

    zzak(Status status) {
        this.zza = status;
    }
}
