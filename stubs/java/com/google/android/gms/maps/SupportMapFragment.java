// Stand-in for the Maps SDK's SupportMapFragment: a blank view over one stand-in map
// (maps.MapController, public field map) that it hands to callbacks on the main thread.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import maps.MapController;
import maps.MapReadyListener;

public class SupportMapFragment extends Fragment {
    public MapController map;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (map == null) {
            map = new MapController(context.getApplicationContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    public void getMapAsync(MapReadyListener callback) {
        post(() -> callback.onMapReady(map));
    }

    public void i(MapReadyListener callback) {
        getMapAsync(callback);
    }

    public void getMapAsync(m4.i_2 callback) {
        post(() -> callback.onMapReady(new m4.g_2(map)));
    }

    public void i(m4.MapReadyListener callback) {
        post(() -> callback.onMapReady(new m4.MapController(map)));
    }

    private static void post(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }
}
