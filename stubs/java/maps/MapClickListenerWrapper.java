// Stand-in for the Maps SDK's map-click listener binder stub.
package maps;

public class MapClickListenerWrapper extends ListenerWrapper<MapClickCallback> {
    public MapClickListenerWrapper(MapClickCallback callback) {
        super(callback);
    }
}
