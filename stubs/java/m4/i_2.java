// Stand-in for the Maps SDK's OnMapReadyCallback under its short name.
package m4;

public interface i_2 {
    void onMapReady(g_2 map);
}
