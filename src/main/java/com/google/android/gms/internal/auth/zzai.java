package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

/**
 * Result of adding an account: its status and the account, null when none was added.
 */
final class zzai implements Result {
    final Status zza;
    final Account zzb;

    zzai(Status status, Account account) {
        this.zza = status;
        this.zzb = account;
    }
}
