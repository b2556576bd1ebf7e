/*
 * Shows a live map of an assigned engineer moving toward the customer's saved location, with
 * actions to call, share by SMS or cancel the service request. onCreate reads the request and
 * engineer extras and draws the header, and onMapReady places both markers. While the activity is
 * resumed, a Timer polls the tracking service off the main thread and broadcasts each response
 * back to this app. The receiver parses the new position and calls updateMap, which rotates and
 * animates the engineer marker, moves the camera, and raises an arrival alert within 15 meters.
 * onPause unregisters the receiver and cancels the timer, and onResume sets them up again.
 */
package com.quavivan.ram.myapp;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Property;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.data.servicenow.OpenServiceRequestNowResponseData;
import com.quavivan.ram.myapp.data.servicenow.ServiceNowFOSData;
import com.quavivan.ram.myapp.data.servicerequest.cancel.SimpleResponse;
import com.quavivan.ram.myapp.data.servicerequest.openrequest.OpenServiceRequestResponseData;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

/**
 * Implements OnMapReadyCallback so getMapAsync in onCreate hands the map to onMapReady, which
 * creates the engineer marker that every later position update moves.
 */
public class TrackFOSActivity extends MenuActivity
        implements OnMapReadyCallback {
    /**
     * Request extra, read once in onCreate to fill requestID, openTimeStamp and fosUserName. Those
     * three stay null when it is absent or reports an error.
     */
    private OpenServiceRequestResponseData serviceRequestData = null;
    private OpenServiceRequestNowResponseData requestData = null;
    /**
     * Engineer extra. Nearly every method dereferences it without a null check, so the
     * FOS_INFORMATION extra must be present.
     */
    private ServiceNowFOSData fosData = null;
    String requestID;
    String openTimeStamp;
    String fosUserName;
    /**
     * Built anew by initializeTimerTask on each startTimerTask call, so a cancelled Timer is never
     * handed an old task.
     */
    private TimerTask timerTask = null;
    private int index = 0;
    /**
     * Non-null only between startTimerTask and a cancel. Every cancel path also sets it to null,
     * so a repeated cancel is skipped.
     */
    private Timer timer = null;
    private GoogleMap googleMap = null;
    /**
     * Customer position from preferences, used for the home marker. updateMap rereads preferences
     * for its distance check instead.
     */
    private LatLng latLng = null;
    private LatLng fosLatLng = null;
    /**
     * Latest polled engineer position. The receiver writes it before calling updateMap, and
     * animateMarker reads it as the animation target.
     */
    private LatLng newFosLatLng = null;
    /**
     * Set only in onMapReady. Until the map is ready it is null, so an update that arrives earlier
     * throws inside updateMap and ends in the receiver's toast.
     */
    private Marker fosMarker = null;
    private MarkerOptions customerMarker = null;
    /**
     * Kept so updateMap can tell whether an arrival alert is already on screen and avoid stacking
     * another one on each poll.
     */
    private AlertDialog arrivalDialog = null;
    /**
     * True only between onResume and onPause. The cancel task checks it before showing a
     * DisplayAlert, since the result may arrive after the user has left.
     */
    boolean isActivityAlive = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Statuses 1 and 2 only show a dialog. The rest of onCreate still runs, and the activity
        // finishes only when OK is pressed, after trying to open the store listing.
        int playServicesStatus = GoogleApiAvailability.zab.isGooglePlayServicesAvailable(TrackFOSActivity.this,
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // Google Play Services missing or outdated
        if (playServicesStatus == 2 || playServicesStatus == 1) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Google Play Services Required!");
            alert.setMessage("Old version or no Google Play Serices found. Please proceed to install/update Google Play Services or you can install it manually from Google Play Store.");
            alert.setIcon(R.drawable.fail_smiley);
            alert.setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                startActivity(new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.google.android.gms")));
                                finish();
                            } catch (ActivityNotFoundException ex) {
                                finish();
                            }
                        }
                    });

            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        }

        // Initializes the Maps factories, which updateMap later needs because it checks that
        // CameraUpdateFactory.factoryDelegate is set. A failure here is only printed.
        try {
            Context applicationContext = getApplicationContext();
            synchronized (MapsInitializer.class) {
                MapsInitializer.initialize(applicationContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_track_fos);
        YOUUtils.applySystemBarInsets(findViewById(R.id.trackbar));
        YOUUtils.applyNavigationGestureInsets(findViewById(R.id.lnrtrackfos));
        YOUUtils.setHeader(this, "Track Engineer", R.id.barTextwMenu);
        inflateMenu(R.color.you_red);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(
                R.id.id_track_fos_map);
        // The map arrives later through onMapReady, so nothing in the rest of onCreate may rely on
        // googleMap or fosMarker.
        mapFragment.getMapAsync(this);
        Double[] latlong = youSharedPreferences.getLatLng();
        latLng = new LatLng(latlong[0], latlong[1]);
        if (getIntent().getExtras() != null) {
            serviceRequestData = (OpenServiceRequestResponseData) getIntent()
                    .getSerializableExtra("SERVICE_REQUEST_INFORMATION");

            fosData = (ServiceNowFOSData) getIntent()
                    .getSerializableExtra("FOS_INFORMATION");
        }

        if (serviceRequestData != null && !serviceRequestData.getMessage().isError()) {
            requestID = serviceRequestData.getData().getResponse().getRequestId();
            openTimeStamp = serviceRequestData.getData().getResponse().getOpenTimestamp();
            fosUserName = serviceRequestData.getData().getResponse().getFosUsername();
        }

        // A coordinate that is null or the literal text "null" becomes 0. For example, x "12.97"
        // and y "null" give a starting position of (12.97, 0.0).
        fosLatLng = new LatLng(Double.parseDouble(fosData.getX() != null && !"null".equalsIgnoreCase(fosData.getX()) ? fosData.getX() : "0"),Double.parseDouble(fosData.getY() != null && !"null".equalsIgnoreCase(fosData.getY()) ? fosData.getY() : "0"));

        ((TextView) findViewById(R.id.support_now_fos_name_id)).setText(fosData.getFosName());
        ((TextView) findViewById(R.id.support_now_fos_mobile_id)).setText(fosData.getMobile());
        ((TextView) findViewById(R.id.support_now_fos_eta_id)).setText("ETA: " + fosData.getEta());
        // Appends the request id and open time after each label's existing layout text, separated
        // by a space.
        TextView requestIdView = findViewById(R.id.track_fos_request_id_id);
        requestIdView.setText(new StringBuilder(requestIdView.getText().toString()).append(" ").append(requestID).toString());
        TextView openDateView = findViewById(R.id.track_fos_open_dt_id);
        openDateView.setText(new StringBuilder(openDateView.getText().toString()).append(" ").append(openTimeStamp).toString());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        BitmapDescriptor homeIcon = BitmapDescriptorFactory.fromResource(R.drawable.home);
        BitmapDescriptor bikeIcon = BitmapDescriptorFactory.fromResource(R.drawable.bike_top_view);
        this.googleMap = googleMap;
        // Clears the map first, so a repeated ready callback does not leave duplicate home or bike
        // markers behind.
        googleMap.clear();
        customerMarker = new MarkerOptions();
        customerMarker.position(latLng);
        customerMarker.icon = homeIcon;
        this.googleMap.addMarker(customerMarker);

        String engineerName = fosData.getFosName();
        MarkerOptions fosMarkerOptions = new MarkerOptions();
        fosMarkerOptions.position(fosLatLng);
        fosMarkerOptions.icon = bikeIcon;
        fosMarkerOptions.title = engineerName;
        fosMarker = this.googleMap.addMarker(fosMarkerOptions);
        // Passes 0.5f, 0.5f through the marker delegate. A RemoteException is rethrown unchecked,
        // as every delegate call in this class does.
        try {
            fosMarker.delegate.zzq(0.5f, 0.5f);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Starts centred on the engineer at zoom 15. Each later update in updateMap moves the
        // camera to zoom 19.
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(fosLatLng, 15));
    }

    // Interpolates along the great circle between the two points.
    public static class LatLngEvaluator implements TypeEvaluator<LatLng> {
        /**
         * Slerp on the unit sphere. Each endpoint becomes a 3D vector, the two are mixed with
         * weights A and B, and the result turns back into degrees. A fraction of 0 gives A=1, B=0
         * and so returns the start, while 1 returns the end.
         */
        @Override
        public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
            LatLng startpoint = startValue;
            LatLng endpoint = endValue;
            double lat = 0, lng = 0;

            double lat1 = Math.toRadians(startpoint.latitude);
            double lng1 = Math.toRadians(startpoint.longitude);
            double lat2 = Math.toRadians(endpoint.latitude);
            double lng2 = Math.toRadians(endpoint.longitude);
            double cosLat1 = Math.cos(lat1);
            double cosLat2 = Math.cos(lat2);
            // From (0,0) to (0,90) the latitude term is 0 and the longitude term is sin(-45°)^2 =
            // 0.5. That gives d = 2·asin(√0.5) = π/2.
            double sinHalfLatDiff = Math.sin((lat1 - lat2) * 0.5);
            double sinHalfLngDiff = Math.sin((lng1 - lng2) * 0.5);

            // angular distance between the points (haversine)
            double d = Math.asin(Math.sqrt(cosLat2 * (cosLat1 * (sinHalfLngDiff * sinHalfLngDiff))
                    + sinHalfLatDiff * sinHalfLatDiff)) * 2.0;
            double sinD = Math.sin(d);
            // Below this threshold the points coincide or are antipodal, and dividing by sinD
            // would blow up, so the start point is returned unchanged.
            if (sinD < 1e-06) {
                return startValue;
            }

            // For d = π/2 and fraction 0.5, A = B = sin(π/4)/1 ≈ 0.7071.
            double A = Math.sin((1.0 - fraction) * d) / sinD;
            double B = Math.sin(fraction * d) / sinD;

            // Continuing the example, x ≈ 0.7071, y ≈ 0.7071 and z = 0, so latitude is 0 and
            // longitude is atan2(0.7071, 0.7071) = 45°, the midpoint.
            double x = A * cosLat1 * Math.cos(lng1) + B * cosLat2 * Math.cos(lng2);
            double y = A * cosLat1 * Math.sin(lng1) + B * cosLat2 * Math.sin(lng2);
            double z = A * Math.sin(lat1) + B * Math.sin(lat2);

            lat = Math.atan2(z, Math.sqrt(x * x + y * y));
            lng = Math.atan2(y, x);

            return (new LatLng(Math.toDegrees(lat), Math.toDegrees(lng)));
        }

        /**
         * A private constructor, so instances come only from inside TrackFOSActivity, and the
         * static LAT_LNG_EVALUATOR is the only one created here.
         */
        private LatLngEvaluator() {
        }
    }

    /**
     * Property.of looks up the "position" accessors on Marker when this class initializes. The
     * animator writes every interpolated point through it.
     */
    private static final Property<Marker, LatLng> LOCATION_PROPERTY = Property
            .of(Marker.class, LatLng.class, "position");
    /**
     * Stateless, so one shared instance serves every animation.
     */
    private static final TypeEvaluator<LatLng> LAT_LNG_EVALUATOR = new LatLngEvaluator();

    /**
     * Called only from the broadcast receiver on each poll. It requires onMapReady to have set
     * fosMarker and googleMap, and the receiver to have just set newFosLatLng.
     */
    public void updateMap() {
        LatLng oldLocation;
        // Takes the marker's current position from its delegate. This is the point the bearing
        // starts from and the point the animation leaves.
        try {
            oldLocation = fosMarker.delegate.zzj();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        Location oldLoc = new Location("OLD");
        oldLoc.setLatitude(oldLocation.latitude);
        oldLoc.setLongitude(oldLocation.longitude);

        Location newLoc = new Location("NEW");
        newLoc.setLatitude(newFosLatLng.latitude);
        newLoc.setLongitude(newFosLatLng.longitude);

        // Rereads the saved customer position on each update, so the arrival check uses current
        // preferences rather than the latLng field.
        Double[] latlong = youSharedPreferences.getLatLng();
        Location customerLoc = new Location("CUSTOMER");
        customerLoc.setLatitude(latlong[0]);
        customerLoc.setLongitude(latlong[1]);

        // Engineer counts as arrived within 15 meters of the customer. While the arrival alert is
        // up, later polls do not show another.
        if (customerLoc.distanceTo(newLoc) <= 15 && (arrivalDialog == null || !arrivalDialog.isShowing())) {
            // Pressing OK finishes the activity, and onPause then stops the polling.
            AlertDialog.Builder alert = new AlertDialog.Builder(TrackFOSActivity.this);
            alert.setTitle("You Engineer is here!");
            alert.setMessage("Looks like Engineer has reached your place. Please proceed to close tracking!");
            alert.setIcon(R.drawable.high_five_icon_green);
            alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });

            arrivalDialog = alert.create();
            arrivalDialog.show();
        }

        // Bearing in degrees from the old position to the new one, passed to the marker delegate
        // so the bike icon faces its direction of travel.
        float bearing = oldLoc.bearingTo(newLoc);

        try {
            fosMarker.delegate.zzx(bearing);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Starts the 3000 ms glide toward newFosLatLng, which matches the 3000 ms poll period so
        // each move ends about as the next one begins.
        animateMarker();

        // Builds a CameraPosition at zoom 19 with tilt and bearing 0 and sends it through the
        // factory delegate to get a camera update wrapper. A null wrapper is turned into a
        // NullPointerException.
        LatLng newLatLng = newFosLatLng;
        Preconditions.checkNotNull(newLatLng, "location must not be null.");
        CameraPosition cameraPosition = new CameraPosition(newLatLng, 19.0f, 0.0f, 0.0f);
        IObjectWrapper cameraUpdate;
        try {
            zza factory = CameraUpdateFactory.factoryDelegate;
            Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized");
            Parcel cameraRequest = factory.zza();
            zzc.zze(cameraRequest, cameraPosition);
            Parcel reply = factory.zzJ(7, cameraRequest);
            cameraUpdate = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
            reply.recycle();
            if (cameraUpdate == null) {
                throw new NullPointerException("null reference");
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Writes the camera update, 2000 and a null callback into one request for the map
        // delegate.
        try {
            zza mapDelegate = this.googleMap.delegate;
            Parcel animateRequest = mapDelegate.zza();
            zzc.zzg(animateRequest, cameraUpdate);
            animateRequest.writeInt(2000);
            zzc.zzg(animateRequest, null);
            mapDelegate.zzc(7, animateRequest);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void onMapClick(LatLng point) {

    }

    /**
     * Animates from the marker's current position to newFosLatLng over 3000 ms. Each frame is
     * interpolated by LAT_LNG_EVALUATOR and written through LOCATION_PROPERTY.
     */
    private void animateMarker() {

        ObjectAnimator markerAnimator = ObjectAnimator.ofObject(fosMarker, LOCATION_PROPERTY,
                LAT_LNG_EVALUATOR, newFosLatLng);
        markerAnimator.setDuration(3000);
        markerAnimator.start();
    }

    /**
     * Places the call only when CALL_PHONE is already granted. Without the permission the tap does
     * nothing and no request is made.
     */
    public void callYourEngineer(View view) {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(
                    Intent.ACTION_CALL, Uri.parse(
                    "tel:" + fosData.getMobile())));
        }
    }

    /**
     * The task shows a progress dialog in onPreExecute, calls the cancel service in
     * doInBackground, and handles the reply in onPostExecute. Each path that ends in finish first
     * unregisters the receiver and cancels the timer.
     */
    public void cancelRequest(View view) {
        class CancelRequestTask extends AsyncTask<String, String, String> {
            private ProgressDialog progressDialog = null;

            /**
             * Runs off the main thread. Both fos_username from the request data and fosUsername
             * from the engineer data are sent, and the latter only when it is not blank.
             */
            @Override
            public String doInBackground(final String... params) {
                HashMap<String, String> paramsMap = new HashMap<String, String>();
                paramsMap.put("requestId", requestID);
                paramsMap
                        .put("comments", "Customer Cancelled");
                paramsMap.put("securityKey", youSharedPreferences.getSecurityKey());
                paramsMap.put("accountNo", youSharedPreferences.getAccountNo());
                paramsMap.put("fos_username", fosUserName);

                String fosUsername = fosData.getFosUsername();
                if (fosUsername != null && fosUsername.trim().length() > 0) {
                    paramsMap.put("fosUsername", fosUsername);
                }
                ServiceWrapper serviceWrapper = new ServiceWrapper();
                return serviceWrapper.invokeCancelRequestService(paramsMap);
            }

            /**
             * Runs on the main thread. An empty reply, or a SUCCESS, cleared or closed status, or
             * any other parsed status, each finishes the activity either at once or once OK is
             * pressed. A reply that fails to parse only shows an alert and leaves tracking
             * running.
             */
            public void onPostExecute(String serviceResponse) {

                if (progressDialog.isShowing()) {
                    try {
                        progressDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        // Nothing to do
                    }
                }
                // For example, "SUCCESS" in errorCode shows the done dialog, while a message of
                // "closed" in any case shows the sorry dialog without opening request details.
                if (serviceResponse != null && serviceResponse.trim().length() > 0) {
                    try {
                        ObjectMapper objectMapper = new ObjectMapper();
                        SimpleResponse ticketStatus = objectMapper.readValue(
                                serviceResponse,
                                SimpleResponse.class);
                        if ("SUCCESS".equals(ticketStatus.getErrorCode())) {
                            AlertDialog.Builder alert = new AlertDialog.Builder(
                                    TrackFOSActivity.this);
                            alert.setTitle("Done!");
                            alert.setMessage("Your request is successfully cancelled.");
                            alert.setIcon(R.drawable.high_five_icon_green);
                            alert.setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            try {
                                                unregisterReceiver(broadcastReceiver);
                                            } catch (Exception e) {
                                                // Nothing to do
                                            }
                                            if (timer != null) {
                                                timer.cancel();
                                                timer = null;
                                            }
                                            finish();
                                        }
                                    });

                            AlertDialog alertDialog = alert.create();
                            alertDialog.show();
                        } else if ("CLEARED".equalsIgnoreCase(ticketStatus.getMessage()) || "Closed".equalsIgnoreCase(ticketStatus.getMessage())) {
                            final String status = ticketStatus.getMessage();
                            AlertDialog.Builder alert = new AlertDialog.Builder(TrackFOSActivity.this);
                            alert.setTitle("Sorry!");
                            alert.setMessage("Ticket is either Closed or Cleared. Cannot Cancel.");
                            alert.setIcon(R.drawable.fail_smiley);
                            alert.setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Only a cleared ticket opens
                                            // ServiceRequestInfoActivity with the request id. A
                                            // closed ticket just finishes.
                                            if ("CLEARED".equalsIgnoreCase(status)) {
                                                Intent intent = new Intent(TrackFOSActivity.this,
                                                        ServiceRequestInfoActivity.class);
                                                intent.putExtra("requestId", requestID);
                                                startActivity(intent);
                                            }
                                            // The receiver may already be unregistered, for
                                            // example after onPause, and unregisterReceiver then
                                            // throws, so the exception is ignored.
                                            try {
                                                unregisterReceiver(broadcastReceiver);
                                            } catch (Exception e) {
                                                // Nothing to do
                                            }
                                            if (timer != null) {
                                                timer.cancel();
                                                timer = null;
                                            }
                                            finish();
                                        }
                                    });
                            AlertDialog alertDialog = alert.create();
                            alertDialog.show();
                        } else {
                            AlertDialog.Builder alert = new AlertDialog.Builder(
                                    TrackFOSActivity.this);
                            alert.setTitle("Sorry!");
                            alert.setMessage("Sorry. There seems to be some technical problem. Please try again.");
                            alert.setIcon(R.drawable.fail_smiley);
                            alert.setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            try {
                                                unregisterReceiver(broadcastReceiver);
                                            } catch (Exception e) {
                                                // Nothing to do
                                            }
                                            if (timer != null) {
                                                timer.cancel();
                                                timer = null;
                                            }
                                            finish();
                                        }
                                    });
                            AlertDialog alertDialog = alert.create();
                            alertDialog.show();
                        }
                    } catch (Exception ex) {
                        // Reached when the reply is not valid SimpleResponse JSON. The timer and
                        // receiver are left running, so tracking continues.
                        if (isActivityAlive) {
                            new DisplayAlert(TrackFOSActivity.this).showAlert("Oops!",
                                    "Sorry. There seems to be some technical problem. Please try again.");
                        }
                    }
                } else {
                    // An empty or null reply is treated as failure and tears down tracking at
                    // once, without waiting for a button press.
                    if (isActivityAlive) {
                        new DisplayAlert(TrackFOSActivity.this).showAlert("Sorry!",
                                "Sorry. There seems to be some technical problem. Please try again.");
                    }
                    try {
                        unregisterReceiver(broadcastReceiver);
                    } catch (Exception e) {
                        // Nothing to do
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    finish();
                }
            }

            /**
             * Runs on the main thread before doInBackground. The dialog cannot be cancelled, so
             * the user waits for the reply.
             */
            @Override
            public void onPreExecute() {
                progressDialog = new ProgressDialog(TrackFOSActivity.this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Please wait...");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }

        CancelRequestTask cancelRequestTask = new CancelRequestTask();
        cancelRequestTask.execute();
    }

    /**
     * Receives the polled response on the main thread, so updateMap can touch the map and views.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String response = intent.getStringExtra("SERVICE_RESPONSE");

            // A missing, unparsable or incomplete response, or any exception thrown by updateMap,
            // ends in the toast, and the next poll tries again.
            try {
                JSONObject json = new JSONObject(response);
                newFosLatLng = new LatLng(
                        json.getDouble("x"), json.getDouble("y"));
                updateMap();
            } catch (Exception e) {
                Toast.makeText(
                        TrackFOSActivity.this,
                        "Sorry, Tracking is not available. Please try after some time.",
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * The task body runs on the Timer's own thread, so the blocking service call stays off the UI.
     * Its result reaches the activity only through the broadcast.
     */
    public void initializeTimerTask() {
        timerTask = new TimerTask() {
            public void run() {
                try {
                    HashMap<String, String> params = new HashMap<String,String>();
                    params.put("fosUsername",fosData.getFosUsername());
                    ServiceWrapper serviceWrapper = new ServiceWrapper();
                    String serviceResponse = serviceWrapper
                            .invokeTrackFOSService(params);
                    // setPackage limits delivery to this app, which matches registering the
                    // receiver as not exported on newer Android versions.
                    Intent i = new Intent("BROADCAST_SERVICE_NAME");
                    i.setPackage(TrackFOSActivity.this.getPackageName());
                    i.putExtra("SERVICE_RESPONSE", serviceResponse);
                    sendBroadcast(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Stops both halves of polling. With the timer cancelled and the receiver unregistered, no
     * updates arrive while the activity is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        isActivityAlive = false;
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            // Nothing to do
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Without a logged-in user it redirects to the home page and finishes. Otherwise it registers
     * the receiver before starting the timer, so the first broadcast, about 2 s later, has a
     * listener.
     */
    @Override
    public void onResume() {
        super.onResume();
        isActivityAlive = true;
        if (youSharedPreferences != null && youSharedPreferences.isUserAlreadyLoggedIn()) {
            IntentFilter trackingFilter = new IntentFilter("BROADCAST_SERVICE_NAME");
            // From API 33 on, a receiver for app broadcasts must declare whether it is exported,
            // so the flag form of registerReceiver is used there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(broadcastReceiver, trackingFilter,
                        Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(broadcastReceiver, trackingFilter);
            }
            startTimerTask();
        } else {
            startActivity(new Intent(TrackFOSActivity.this, CustomerHomepageActivity.class));
            finish();
        }
    }

    /**
     * Expects timer to be null, as onPause leaves it. First poll after 2000 ms, then every 3000
     * ms.
     */
    public void startTimerTask() {
        timer = new Timer();
        initializeTimerTask();
        timer.schedule(timerTask, 2000, 3000);
    }

    /**
     * The SMS body reads as line one, then line two with the request id and ". ", then the
     * engineer name, a space, line three and a space, then line four with the engineer's mobile
     * number.
     */
    public void shareFromTracking(View view) {
        try {
            String bodyLineOne = getResources()
                    .getString(R.string.compose_sms_for_tracking_1);
            String bodyLineTwo = getResources()
                    .getString(R.string.compose_sms_for_tracking_2);
            String bodyLineThree = getResources()
                    .getString(R.string.compose_sms_for_tracking_3);
            String bodyLineFour = getResources()
                    .getString(R.string.compose_sms_for_tracking_4);
            String fosName = fosData.getFosName();
            String fosMobileNumber = fosData.getMobile();
            bodyLineTwo = bodyLineTwo + requestID + ". ";
            bodyLineThree = fosName + " " + bodyLineThree + " ";
            bodyLineFour = bodyLineFour + fosMobileNumber;
            String smsBody = bodyLineOne + bodyLineTwo + bodyLineThree
                    + bodyLineFour;
            // An empty smsto: address leaves the recipient to the user, and sms_body prefills the
            // text.
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            sendIntent.putExtra("sms_body", smsBody);
            startActivity(sendIntent);
        } catch (Exception e) {
            // Any failure, including having no app to handle the SMS intent, shows the
            // problem-sending alert instead of crashing.
            DisplayAlert displayAlert = new DisplayAlert(this);
            displayAlert.showAlert(
                    getResources().getString(R.string.problem_sending_sms_title),
                    getResources().getString(
                            R.string.problem_sending_sms_text));
        }
    }
}
