package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Callback the service answers an add-account request through: transaction 1 carries the status
 * code and the account (presence flag first), which become zzae's result.
 */
final class zzad extends Binder implements IInterface {
    private final zzae owner;

    zzad(zzae owner) {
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
        Status status = new Status(data.readInt(), null);
        Account account = data.readInt() == 0 ? null : Account.CREATOR.createFromParcel(data);
        this.owner.setResult(new zzai(status, account));
        return true;
    }
}
