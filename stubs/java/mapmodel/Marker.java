// Stand-in for the Maps SDK's Marker: a handle on one marker of the stand-in map.
package mapmodel;

import maps.MarkerDelegate;

public class Marker {
    public final MarkerDelegate delegate;

    public Marker(MarkerDelegate delegate) {
        this.delegate = delegate;
    }
}
