// Stand-in for the Maps SDK's GoogleMap.OnCameraChangeListener under its short name.
package m4;

public interface b_2 extends maps.CameraChangeListener {
}
