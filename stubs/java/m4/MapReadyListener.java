// Stand-in for the Maps SDK's OnMapReadyCallback (a second copy).
package m4;

public interface MapReadyListener {
    void onMapReady(MapController map);
}
