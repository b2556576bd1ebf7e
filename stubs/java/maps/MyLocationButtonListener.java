// Stand-in for the Maps SDK's GoogleMap.OnMyLocationButtonClickListener.
package maps;

public interface MyLocationButtonListener {
    /** True when the click is handled; false lets the map move to the device location. */
    boolean onMyLocationButtonClick();
}
