// Stand-in for the Maps SDK's UiSettings: keeps the settings; nothing is drawn.
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean myLocationButtonEnabled;
    public boolean zoomControlsEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
