// Stand-in for the Maps SDK's MarkerOptions under the names its draggable-marker callers use.
package marker;

import app.parcel.MarkerOptions;

import com.google.android.gms.maps.model.LatLng;

public class MarkerConfig extends MarkerOptions {
    /** Whether the marker can be dragged. */
    public boolean enabled;

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
