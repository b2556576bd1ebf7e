// Stand-in for the Maps SDK's map delegate binder: answers the transactions callers send through
// GoogleMap.delegate (7 animate camera, 23 my location, 28 click, 97 camera idle, 99 camera move).
package com.google.android.gms.maps;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.internal.maps.zzc;

final class MapBinder extends Binder {
    static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
    private final GoogleMap map;

    MapBinder(GoogleMap map) {
        this.map = map;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 7:
                CameraUpdate update = (CameraUpdate) ObjectWrapper.unwrap(
                        IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                data.readInt(); // duration: nothing is drawn, the camera arrives at once
                map.animateCamera(update);
                reply.writeNoException();
                return true;
            case 23:
                reply.writeNoException();
                zzc.zze(reply, map.myLocation());
                return true;
            case 28:
                map.clickCallback = ListenerWrapper.callbackOf(data.readStrongBinder());
                break;
            case 97:
                map.idleCallback = ListenerWrapper.callbackOf(data.readStrongBinder());
                break;
            case 99:
                map.moveCallback = ListenerWrapper.callbackOf(data.readStrongBinder());
                break;
            // Any other code returns false, although the Maps SDK's map delegate handles many more
            // calls.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
