// Stand-in for the Maps SDK's GoogleMapOptions (the option fields a map is created with).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Public fields are set directly here; the Maps SDK class is Parcelable and sets them through
 * fluent setters.
 */
public final class GoogleMapOptions {
    /** Tri-state flags: null when never set. */
    public Boolean zOrderOnTop;
    public Boolean useViewLifecycleInFragment;
    public Boolean zoomControlsEnabled;
    public Boolean compassEnabled;
    public Boolean scrollGesturesEnabled;
    public Boolean zoomGesturesEnabled;
    public Boolean tiltGesturesEnabled;
    public Boolean rotateGesturesEnabled;
    public Boolean liteMode;
    public Boolean mapToolbarEnabled;
    public Boolean ambientEnabled;
    public Boolean scrollGesturesEnabledDuringRotateOrZoom;
    public int mapType;
    public int mapColorScheme;
    public CameraPosition camera;
    public Float minZoomPreference;
    public Float maxZoomPreference;
    public LatLngBounds latLngBoundsForCameraTarget;
    public Integer backgroundColor;
    public String mapId;

    public GoogleMapOptions(int mapType) {
        this.mapType = mapType;
    }
}
