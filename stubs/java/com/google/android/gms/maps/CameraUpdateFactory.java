// Stand-in for the Maps SDK's CameraUpdateFactory, with its binder delegate.
package com.google.android.gms.maps;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private static final String DESCRIPTOR = "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate";

    /** Answers transaction 7: a camera position in, a handle on the camera update out. */
    public static final zza factoryDelegate = new zza(new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != 7) {
                return false;
            }
            data.enforceInterface(DESCRIPTOR);
            CameraPosition position = zzc.zza(data, CameraPosition.CREATOR);
            reply.writeNoException();
            reply.writeStrongBinder(ObjectWrapper.wrap(new CameraUpdate(position)).asBinder());
            return true;
        }
    }, DESCRIPTOR);

    private CameraUpdateFactory() {
    }

    /** A camera move to a point and zoom. */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
