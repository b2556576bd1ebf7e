/*
 * Sends one boolean flag to the remote service and reports success at once: doExecute writes the
 * flag into a parcel from the proxy and hands it to the proxy's zzc with code 1.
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

final class zzac extends BaseImplementation.ApiMethodImpl {
    /**
     * Sent as the int 1 when true and 0 when false.
     */
    final boolean zza;

    public zzac(zzal owner, Api api, GoogleApiClient client, boolean flag) {
        super(api, client);
        this.zza = flag;
    }

    @Override
    public final Result createFailedResult(Status s) {
        return new zzaj(s);
    }

    @Override
    public final void doExecute(Api.Client client) {
        RemoteService service = ((zzam) client).getService();
        zza proxy = (RemoteServiceProxy) service;
        Parcel parcel = proxy.zza();
        parcel.writeInt(zza ? 1 : 0);
        proxy.zzc(1, parcel);
        // Reached only if zzc returns without throwing; no reply is awaited before success is set.
        this.setResult(new zzaj(Status.RESULT_SUCCESS));
    }
}
