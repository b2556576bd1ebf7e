// Stand-in for the Maps SDK's GoogleMapOptions (the option fields a map is created with).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptions {
    /** Tri-state flags: null when never set. */
    public Boolean a, b, e, f, j, m, n, s, t, u, v, z;
    public int c;
    public int C;
    public CameraPosition d;
    public Float w;
    public Float x;
    public LatLngBounds y;
    public Integer A;
    public String B;

    public GoogleMapOptions(int mapType) {
        this.c = mapType;
    }
}
