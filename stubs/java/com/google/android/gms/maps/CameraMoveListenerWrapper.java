// Stand-in for the Maps SDK's camera-move listener binder stub.
package com.google.android.gms.maps;

public class CameraMoveListenerWrapper extends ListenerWrapper<GoogleMap.OnCameraMoveListener> {
    public CameraMoveListenerWrapper(GoogleMap.OnCameraMoveListener callback) {
        super(callback);
    }
}
