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
    final boolean zza;

    public zzac(zzal owner, Api supervision, GoogleApiClient userHandleCompat, boolean flag) {
        super(supervision, userHandleCompat);
        this.zza = flag;
    }

    @Override
    public final Result createFailedResult(Status s) {
        return new zzaj(s);
    }

    @Override
    public final void doExecute(Api.Client client) {
        RemoteService service = (RemoteService) ((zzam) client).getService();
        // The boolean is sent as an int: true is 1 and false is 0.
        int flag = zza ? 1 : 0;
        zza proxy = (RemoteServiceProxy) service;
        Parcel parcel = proxy.zza();
        int ignored = zzc.zza;
        parcel.writeInt(flag);
        // Transaction code 1; the result is set right after the call returns, with no callback.
        proxy.zzc(1, parcel);
        this.setResult(new zzaj(Status.RESULT_SUCCESS));
    }
}
