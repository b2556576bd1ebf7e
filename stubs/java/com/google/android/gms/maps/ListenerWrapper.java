// Stand-in for the Maps SDK's listener binder stubs: a local binder that carries a map callback.
package com.google.android.gms.maps;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class ListenerWrapper<T> extends Binder implements IInterface {
    public final T callback;

    public ListenerWrapper(T callback) {
        this.callback = callback;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The callback behind a binder read from a parcel, or null. */
    @SuppressWarnings("unchecked")
    static <T> T callbackOf(IBinder binder) {
        return binder == null ? null : ((ListenerWrapper<T>) binder).callback;
    }
}
