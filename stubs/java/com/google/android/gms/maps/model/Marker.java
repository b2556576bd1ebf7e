// Stand-in for the Maps SDK's Marker: a handle on one marker of the stand-in map, with the position
// accessors an animator uses.
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.maps.MarkerDelegate;

public class Marker {
    public final MarkerDelegate delegate;

    public Marker(MarkerDelegate delegate) {
        this.delegate = delegate;
    }

    public LatLng getPosition() {
        return delegate.position;
    }

    public void setPosition(LatLng position) {
        delegate.position = position;
    }
}
