// Stand-in for the Maps SDK's GoogleMap.OnCameraChangeListener (a second copy).
package m4;

public interface CameraChangeListener extends b_2 {
}
