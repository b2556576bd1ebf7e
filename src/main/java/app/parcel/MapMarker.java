// Stand-in for the Maps SDK's Marker with its delegate under the short name a.
package app.parcel;

import maps.MarkerDelegate;

public class MapMarker extends mapmodel.MapMarker {
    public final MarkerDelegate a;

    public MapMarker(MarkerDelegate delegate) {
        super(delegate);
        this.a = delegate;
    }
}
