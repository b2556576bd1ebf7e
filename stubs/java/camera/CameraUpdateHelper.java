// Stand-in for the Maps SDK's CameraUpdateFactory.
package camera;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdate;

public final class CameraUpdateHelper {
    private CameraUpdateHelper() {
    }

    /**
     * Material's attribute lookup under the same name: the theme's value of attr, or an
     * IllegalArgumentException naming the component that needs it.
     */
    public static TypedValue resolveAttr(Context context, String component, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(component + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }

    /** A camera move to a point and zoom. */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }

    public static CameraUpdate createZoomUpdate(LatLng target, float zoom) {
        return newLatLngZoom(target, zoom);
    }

    public static CameraUpdate newPositionZoom(LatLng target, float zoom) {
        return newLatLngZoom(target, zoom);
    }
}
