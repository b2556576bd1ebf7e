/*
 * Sends an Account to the remote service together with a zzaf callback wrapping this call, handing
 * the parcel to the proxy's zzc with code 3.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Parcel;

import binder.RemoteService;
import binder.RemoteServiceProxy;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

final class zzag extends BaseImplementation.ApiMethodImpl {
    // Fields
    final Account zza;

    // Constructor
    public zzag(zzal owner, Api api, GoogleApiClient client, Account account) {
        super(api, client);
        this.zza = account;
    }

    @Override
    public final Result createFailedResult(Status s) {
        // A failure yields a zzak holding only the status.
        return new zzak(s);
    }

    @Override
    public final void doExecute(Api.Client client) {
        RemoteService service = ((zzam) client).getService();
        zzaf callback = new zzaf(this);
        zza proxy = (RemoteServiceProxy) service;
        Parcel parcel = proxy.zza();
        zzc.zzd(parcel, callback);
        // The account follows the callback in the parcel; doExecute sets no result itself, unlike
        // zzac.
        zzc.zzc(parcel, this.zza);
        proxy.zzc(3, parcel);
    }
}
