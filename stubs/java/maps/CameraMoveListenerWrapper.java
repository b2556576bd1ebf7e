// Stand-in for the Maps SDK's camera-move listener binder stub.
package maps;

public class CameraMoveListenerWrapper extends ListenerWrapper<CameraMoveCallback> {
    public CameraMoveListenerWrapper(CameraMoveCallback callback) {
        super(callback);
    }
}
