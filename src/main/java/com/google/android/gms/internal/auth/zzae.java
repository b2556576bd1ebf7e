/*
 * Sends one string to the remote service together with a zzad callback wrapping this call, handing
 * the parcel to the proxy's zzc with code 2.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import binder.RemoteService;
import binder.RemoteServiceProxy;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

final class zzae extends BaseImplementation.ApiMethodImpl {
    // Fields
    final String zza;

    // Constructor
    public zzae(zzal owner, Api api, GoogleApiClient client, String value) {
        super(api, client);
        this.zza = value;
    }

    @Override
    public final Result createFailedResult(Status s) {
        // The failed result is a zzai whose second argument is null.
        return new zzai(s, null);
    }

    @Override
    public final void doExecute(Api.Client client) {
        RemoteService service = ((zzam) client).getService();
        zzad callback = new zzad(this);
        zza proxy = (RemoteServiceProxy) service;
        Parcel parcel = proxy.zza();
        // The callback is written before the string, so whoever reads the parcel must take them in
        // that order.
        zzc.zzd(parcel, callback);
        parcel.writeString(this.zza);
        // No result is set here, unlike zzac.
        proxy.zzc(2, parcel);
    }
}
