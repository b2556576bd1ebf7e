// Stand-in for the Maps SDK's camera-idle listener binder stub.
package com.google.android.gms.maps;

public class CameraIdleListenerWrapper extends ListenerWrapper<GoogleMap.OnCameraIdleListener> {
    public CameraIdleListenerWrapper(GoogleMap.OnCameraIdleListener callback) {
        super(callback);
    }
}
