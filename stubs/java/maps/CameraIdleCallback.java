// Stand-in for the Maps SDK's GoogleMap.OnCameraIdleListener.
package maps;

public interface CameraIdleCallback {
    void onCameraIdle();
}
