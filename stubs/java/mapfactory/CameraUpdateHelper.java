// Stand-in for the Maps SDK's CameraUpdateFactory (with its binder delegate) and
// BitmapDescriptorFactory.
package mapfactory;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.CameraUpdate;

public final class CameraUpdateHelper {
    private static final String DESCRIPTOR = "mapfactory.CameraUpdateHelper";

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

    private CameraUpdateHelper() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return camera.CameraUpdateHelper.newLatLngZoom(target, zoom);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    public static BitmapDescriptor bitmapFromResource(int resourceId) {
        return fromResource(resourceId);
    }
}
