// Stand-in for the Maps SDK's CameraUpdate: a new target and zoom, or a whole camera position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final CameraPosition position;

    public CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
        this.position = null;
    }

    public CameraUpdate(CameraPosition position) {
        this.target = null;
        this.zoom = 0;
        this.position = position;
    }

    /** The camera after this update is applied to the current one. */
    CameraPosition applyTo(CameraPosition current) {
        return position != null ? position : new CameraPosition(target, zoom, current.tilt, current.bearing);
    }
}
