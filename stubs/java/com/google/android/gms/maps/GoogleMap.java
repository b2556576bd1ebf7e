// Stand-in for the Maps SDK's GoogleMap: keeps markers, camera, listeners and settings; nothing is
// drawn. Its delegate answers the binder calls some callers make directly (see MapBinder).
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.internal.maps.MarkerDelegate;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final zza delegate;
    public final List<Marker> markers = new ArrayList<>();
    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    public boolean myLocationEnabled;
    public int padding;
    public int mapOption;
    private final Context context;
    private final UiSettings uiSettings = new UiSettings();
    private OnCameraChangeListener cameraChangeListener;
    OnMapClickListener clickCallback;
    OnCameraIdleListener idleCallback;
    OnCameraMoveListener moveCallback;

    public GoogleMap(Context context) {
        this.context = context;
        this.delegate = new zza(new MapBinder(this), MapBinder.DESCRIPTOR);
    }

    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        MarkerDelegate marker = new MarkerDelegate();
        marker.position = options.position;
        marker.title = options.title;
        marker.snippet = options.snippet;
        marker.icon = options.icon;
        Marker handle = new Marker(marker);
        markers.add(handle);
        return handle;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.applyTo(camera);
        if (next.equals(camera)) {
            return;
        }
        camera = next;
        if (moveCallback != null) {
            moveCallback.onCameraMove();
        }
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(next);
        }
        if (idleCallback != null) {
            idleCallback.onCameraIdle();
        }
    }

    /** Nothing is drawn, so the camera arrives at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Map type and gesture presets: nothing is drawn, so there is nothing to set. */
    public void setupMap() {
    }

    /** See setupMap. */
    public void applyDefaultSettings() {
    }

    public void enableMapUi() {
        uiSettings.zoomControlsEnabled = true;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void applyMapOption(int option) {
        mapOption = option;
    }

    public void setMapPadding(int padding) {
        this.padding = padding;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** Nothing is drawn, so there is no button to tap. */
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
    }

    /** The user taps the map at a point. */
    public void click(LatLng point) {
        if (clickCallback != null) {
            clickCallback.onMapClick(point);
        }
    }

    /** The newest last known fix of the enabled providers, while the my-location layer is on. */
    Location myLocation() {
        if (!myLocationEnabled) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            } catch (SecurityException e) {
                // no permission for this provider
            }
        }
        return best;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMyLocationButtonClickListener {
        /** True when the click is handled; false lets the map move to the device location. */
        boolean onMyLocationButtonClick();
    }
}
