// Stand-in for the Maps SDK's GoogleMap under its short member names; works on a maps.MapController.
package m4;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import maps.CameraMoveRequest;

public class g_2 {
    public final maps.MapController map;

    public g_2(maps.MapController map) {
        this.map = map;
    }

    /** Clears the markers. */
    public void c() {
        map.clear();
    }

    /** Adds a marker. */
    public Marker a(MarkerOptions options) {
        return map.addMarker(options);
    }

    /** Sets the map up. */
    public void f() {
        map.setupMap();
    }

    /** Moves the camera. */
    public void e(CameraMoveRequest update) {
        map.moveCamera(update);
    }

    /** Sets the camera change listener. */
    public void h(b_2 listener) {
        map.setOnCameraChangeListener(listener);
    }
}
