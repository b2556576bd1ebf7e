// Stand-in for the Maps SDK's Marker, with the position accessors an animator uses.
package mapmodel;

import com.google.android.gms.maps.model.LatLng;

import maps.MarkerDelegate;

public class MapMarker extends Marker {
    public MapMarker(MarkerDelegate delegate) {
        super(delegate);
    }

    public LatLng getPosition() {
        return delegate.position;
    }

    public void setPosition(LatLng position) {
        delegate.position = position;
    }
}
