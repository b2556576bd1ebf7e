// Stand-in for the Maps SDK's GoogleMap.OnCameraMoveListener.
package maps;

public interface CameraMoveCallback {
    void onCameraMove();
}
