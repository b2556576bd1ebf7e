package com.google.android.gms.internal.auth;

import android.os.Parcel;

import binder.RemoteService;
import binder.RemoteServiceProxy;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.q_2;
import com.google.android.gms.common.api.u_2;

final class zzac extends d_2 {
    final boolean zza;

    public zzac(zzal owner, i_2 supervision, q_2 userHandleCompat, boolean flag) {
        super(supervision, userHandleCompat);
        this.zza = flag;
    }

    @Override
    public final u_2 createFailedResult(Status s) {
        return new zzaj(s);
    }

    @Override
    public final void doExecute(b_2 client) {
        RemoteService service = (RemoteService) ((zzam) client).getService();
        // The boolean is sent as an int: true is 1 and false is 0.
        int flag = zza ? 1 : 0;
        zza proxy = (RemoteServiceProxy) service;
        Parcel parcel = proxy.zza();
        int ignored = zzc.zza;
        parcel.writeInt(flag);
        // Transaction code 1; the result is set right after the call returns, with no callback.
        proxy.zzc(1, parcel);
        this.setResult(new zzaj(Status.e));
    }
}
