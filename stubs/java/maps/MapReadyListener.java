// Stand-in for the Maps SDK's OnMapReadyCallback.
package maps;

public interface MapReadyListener {
    void onMapReady(MapController map);
}
