// Stand-in for the Maps SDK's GoogleMap (a second copy of m4.g_2).
package m4;

public class MapController extends g_2 {
    public MapController(maps.MapController map) {
        super(map);
    }
}
