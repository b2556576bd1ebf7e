// Stand-in for the Maps SDK's BitmapDescriptorFactory and CameraUpdateFactory under short names.
package c4;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdate;

public final class d_2 {
    private d_2() {
    }

    /** A marker icon from a drawable resource. */
    public static com.google.android.gms.maps.model.BitmapDescriptor o(int resourceId) {
        return new com.google.android.gms.maps.model.BitmapDescriptor(resourceId);
    }

    /** A camera move to a point and zoom. */
    public static CameraUpdate r(LatLng target, float zoom) {
        return camera.CameraUpdateHelper.newLatLngZoom(target, zoom);
    }
}
