// Stand-in for the Maps SDK's camera-idle listener binder stub.
package maps;

public class CameraIdleListenerWrapper extends ListenerWrapper<CameraIdleCallback> {
    public CameraIdleListenerWrapper(CameraIdleCallback callback) {
        super(callback);
    }
}
