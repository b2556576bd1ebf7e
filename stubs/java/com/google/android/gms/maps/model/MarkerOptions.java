// Stand-in for the Maps SDK's MarkerOptions: what the app sets on a marker, or what VariantParcelCreator
// variant 7 reads for one (position, title and snippet, an optional wrapped icon, anchors, flags,
// rotation, alpha, z-index and an optional view).
package com.google.android.gms.maps.model;

import android.view.View;

public class MarkerOptions {
    public LatLng position;
    public String title;
    public String snippet;
    public String contentDescription;
    public BitmapDescriptor icon;
    public float anchorU;
    public float anchorV;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public float alpha;
    public float zIndex;
    public float altitude;
    public boolean draggable;
    public boolean visible;
    public boolean flat;
    public int collisionBehavior;
    public int markerType;
    public View iconView;
    public int version;

    public MarkerOptions() {
    }

    public MarkerOptions(int version) {
        this.version = version;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
