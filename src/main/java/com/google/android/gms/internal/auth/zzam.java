/*
 * An Api.Client that wraps the service binder in a RemoteServiceProxy once, at construction, and
 * then returns that same proxy from every getService call.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;

import binder.RemoteService;
import binder.RemoteServiceProxy;

import com.google.android.gms.common.api.Api;


/**
 * The connected client of the remote auth service.
 */
public final class zzam implements Api.Client {
    private final RemoteService service;

    public zzam(IBinder binder) {
        this.service = new RemoteServiceProxy(binder);
    }

    public RemoteService getService() {
        return this.service;
    }
}
