// Stand-in for the Maps SDK's map-click listener binder stub.
package com.google.android.gms.maps;

public class MapClickListenerWrapper extends ListenerWrapper<GoogleMap.OnMapClickListener> {
    public MapClickListenerWrapper(GoogleMap.OnMapClickListener callback) {
        super(callback);
    }
}
