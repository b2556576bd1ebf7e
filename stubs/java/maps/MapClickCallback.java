// Stand-in for the Maps SDK's GoogleMap.OnMapClickListener.
package maps;

import com.google.android.gms.maps.model.LatLng;

public interface MapClickCallback {
    void onMapClick(LatLng point);
}
