/*
 * Shows outage information with a map. onCreate sets the estimated up-time text from the intent,
 * asks for the map asynchronously and reads the stored coordinates into latLng. onMapReady reads
 * latLng to centre the camera. backHome leaves for SupportNowLaterActivity.
 */
package com.quavivan.ram.myapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.services.util.YOUUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class OutageActivity extends MenuActivity implements OnMapReadyCallback {

    private GoogleMap googleMap=null;
    private LatLng latLng = null;
    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap =  googleMap;
        // Centres at zoom 16 on latLng, which onCreate fills from shared preferences.
        this.googleMap.enableMapUi();
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,16));
    }

    public void backHome(View view) {
        startActivity(new Intent(this, SupportNowLaterActivity.class));
        // Finishing removes this screen, so back from SupportNowLaterActivity does not return
        // here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outage);
        YOUUtils.applySystemBarInsets(findViewById(R.id.outagebar));
        YOUUtils.applyNavigationGestureInsets(findViewById(R.id.lnrbtmoutage));
        YOUUtils.setHeader(this, "Outage Information" , R.id.barTextwMenu);
        inflateMenu(R.color.you_red);

        //initializing view objects
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.outage_map_id);
        mapFragment.getMapAsync(this);
        TextView textView = findViewById(R.id.outage_text_in_header);
        Bundle bundle = getIntent().getExtras();
        // With no extras the text stays as the layout set it; extras without the key give null,
        // which TextView shows as empty.
        if(bundle!=null){
            textView.setText(getIntent().getStringExtra("ESTIMATED_UP_TIME"));
        }
        // Index 0 is used as latitude and index 1 as longitude, matching the LatLng constructor.
        Double[] latlng = this.youSharedPreferences.getLatLng();
        this.latLng = new LatLng(latlng[0], latlng[1]);
    }
}
