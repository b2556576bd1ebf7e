package com.google.android.gms.internal.auth;

import android.os.IBinder;

import binder.RemoteService;
import binder.RemoteServiceProxy;

import com.google.android.gms.common.api.b_2;

/**
 * The connected client of the remote auth service.
 */
public final class zzam implements b_2 {
    private final RemoteService service;

    public zzam(IBinder binder) {
        this.service = new RemoteServiceProxy(binder);
    }

    public RemoteService getService() {
        return this.service;
    }
}
