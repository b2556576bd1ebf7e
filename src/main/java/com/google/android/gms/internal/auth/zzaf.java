package com.google.android.gms.internal.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Callback the service answers a remove-account request through: transaction 1 carries the status
 * code, which becomes zzag's result.
 */
final class zzaf extends Binder implements IInterface {
    private final zzag owner;

    zzaf(zzag owner) {
        this.owner = owner;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        this.owner.setResult(new zzak(new Status(data.readInt(), null)));
        return true;
    }
}
