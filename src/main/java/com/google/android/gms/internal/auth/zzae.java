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

final class zzae extends d_2 {
    // Fields
    final String zza;

    // Constructor
    public zzae(zzal owner, i_2 supervision, q_2 userHandleCompat, String value) {
        super(supervision, userHandleCompat);
        this.zza = value;
    }

    @Override
    public final u_2 createFailedResult(Status s) {
        return new zzai(s, null);
    }

    @Override
    public final void doExecute(b_2 client) {
        RemoteService service = (RemoteService) ((zzam) client).getService();
        zzad callback = new zzad(this);
        String value = this.zza;
        zza proxy = (RemoteServiceProxy) service;
        Parcel parcel = proxy.zza();
        // The callback goes into the parcel before the string; the receiving side reads them in
        // this order.
        zzc.zzd(parcel, callback);
        parcel.writeString(value);
        // Transaction code 2; no result is set here, so it can only come back through zzad.
        proxy.zzc(2, parcel);
    }
}
