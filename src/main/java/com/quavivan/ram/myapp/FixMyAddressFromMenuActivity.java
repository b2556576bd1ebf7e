/*
 * Lets a logged-in customer pin the map to their connection address and confirm it. Once the map
 * is ready, a geocoding lookup of the stored address runs first. When that gives no point, the
 * installation-coordinate lookup usually follows, and several of its failure paths fall back to
 * the device's last known location; each of these moves the camera and saves the point through
 * writeLatLng. A place picked in the search bar moves the camera the same way, and the camera
 * listener keeps setLatLng on the map centre. fixMyAddressOnMap hands that point to
 * UpdateAddressTask after confirmation, while isActivityAlive, set in onResume and cleared in
 * onPause, keeps background callbacks from opening dialogs on a paused screen.
 */
package com.quavivan.ram.myapp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.myapp.apputil.YOUSharedPreferences;
import com.quavivan.ram.myapp.data.fixmyaddress.GeoCoordinatesLocationResponse;
import com.quavivan.ram.services.util.YOUUtils;

import java.util.Arrays;
import java.util.HashMap;

import com.google.android.gms.maps.GoogleMap.OnCameraChangeListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap.OnMyLocationButtonClickListener;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONObject;


public class FixMyAddressFromMenuActivity extends MenuActivity implements OnMapReadyCallback,OnCameraChangeListener {

    /**
     * Assigned only in onMapReady; every later camera move goes through it, and the lookups that
     * use it are started from onMapReady after the assignment.
     */
    private GoogleMap mMap;
    /**
     * Region code passed to the autocomplete fragment, so place suggestions are limited to that
     * country.
     */
    public static final String COUNTRY = "IN";
    /**
     * Holds the last place picked in the search bar; the camera move, not this field, is what
     * feeds the confirmed point.
     */
    Place selectedPlace;
    /**
     * Map centre to be confirmed. It stays null until the first camera change or the geocoding
     * success path, and fixMyAddressOnMap then falls back to the stored coordinates.
     */
    private LatLng setLatLng=null;
    /**
     * True between onResume and onPause. The async callbacks check it before showing dialogs or
     * alerts, since a paused activity's window may already be gone.
     */
    boolean isActivityAlive=false;

    /**
     * Runs once the map fragment delivers the map. Without fine location permission it requests it
     * with code 5, first explaining why in a dialog when the system says a rationale should be
     * shown; onRequestPermissionsResult then enables the my-location layer on grant. With
     * permission already held, the layer and its button are enabled straight away.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        mMap = map;
        mMap.setupMap();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.ACCESS_FINE_LOCATION)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(FixMyAddressFromMenuActivity.this);
                builder.setTitle("Need Your Permission!");
                builder.setMessage("Dear Customer, we need your permission to show your GPS Location.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(FixMyAddressFromMenuActivity.this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 5);
                    }
                });
                AlertDialog permissionDialog = builder.create();
                permissionDialog.show();
                //Show an explanation to the user asynchronously
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 5);
            }

        } else {
            mMap.setMapPadding(400);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            mMap.setMyLocationEnabled(true);

        }

        // Keeps setLatLng equal to the map centre while the user drags. When isAddressAdded
        // replaces the listener, the activity's own onCameraChange does the same.
        mMap.setOnCameraChangeListener(new OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                setLatLng=cameraPosition.target;
            }
        });

        //get custmer current location
        mMap.setOnMyLocationButtonClickListener(new OnMyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {
                // Returning true consumes the click, so the map's default move to the device
                // position does not run and getCustomerCurrentloc moves the camera and saves the
                // point instead.
                getCustomerCurrentloc();
                return true;
            }
        });

        // The callbacks of this lookup move the camera through mMap, so it starts once the map is
        // ready.
        isAddressAdded();
    }

    /**
     * Click handler for the confirm button. It sends the camera centre that setLatLng follows, so
     * a point the user dragged the map to counts; before any camera move it sends the coordinates
     * saved in preferences.
     */
    public void fixMyAddressOnMap(View v){

        // This local shadows the youSharedPreferences field, and the confirm listener below
        // captures it.
        YOUSharedPreferences youSharedPreferences = YOUSharedPreferences.getInstance(this);

        // The stored pair is unboxed when setLatLng is still null, so it must then hold two
        // values.
        Double[] latLngDouble = youSharedPreferences.getLatLng ();
        if (setLatLng == null)
            setLatLng= new LatLng(latLngDouble[0],latLngDouble[1]);

        // Copied into a new final array, so the dialog listener sends the values captured at this
        // moment, not whatever setLatLng holds later.
        final Double[] latLngCoords = { setLatLng.latitude, setLatLng.longitude };
        Log.e("defaultx","0.0");
        Log.e("defaulty","0.0");
        Log.e("latx",""+latLngCoords[0]);
        Log.e("laty",""+latLngCoords[1]);
        youSharedPreferences.getAccountNo();
        youSharedPreferences.getUsername();
        AlertDialog.Builder builder;
        // String.valueOf(0.0) is "0.0", so a latitude of exactly zero counts as no location fixed
        // and gets the alert asking for a search instead of the confirm dialog.
        if ( "0.0".equals ( String.valueOf ( latLngCoords[0] ) )
                && "0.0".equals ( String.valueOf ( latLngCoords[0] ) ) ) {
            builder = new AlertDialog.Builder ( FixMyAddressFromMenuActivity.this );
            builder.setTitle ( "Alert" );
            builder.setMessage("It seems,You have not fixed your location , please select your building name from Search Bar");
            builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }else {
            builder = new AlertDialog.Builder ( FixMyAddressFromMenuActivity.this );
            builder.setTitle ( "Are You Sure?" );
            builder.setMessage("Are you Sure that you have fixed your address? This cannot be undone!");
            builder.setPositiveButton("CONFIRM",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The coordinates captured above are sent. The task finishes this activity
                    // when it gets a non-blank response. The address counts as fixed once the
                    // user has confirmed it here.
                    youSharedPreferences.addToSharedPreferences ( "LOCATION_INFO", "IS_ADDRESS_FIXED", "TRUE" );
                    new UpdateAddressTask(FixMyAddressFromMenuActivity.this,latLngCoords).execute();
                }
            });

            // Cancel only closes the dialog; the fixed flag is not written and nothing is sent.
            builder.setNegativeButton("CANCEL",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }
        AlertDialog addressAlert = builder.create ();
        addressAlert.show ();
    }

    /**
     * Moves the camera to the device's last known fix at zoom 15 and stores it. Without permission
     * it only asks for it; the grant handler enables the my-location layer but does not call this
     * method, so the camera moves only on a later call.
     */
    public void getCustomerCurrentloc(){
        LatLng latLng=null;

        LocationManager manager = (LocationManager) getSystemService( LOCATION_SERVICE );
        Criteria c = new Criteria();
        // An empty Criteria with enabledOnly false can pick a provider that is switched off;
        // getLastKnownLocation returns null when the provider has no fix, and the null checks
        // below then leave the camera and stored point unchanged.
        String provider = manager.getBestProvider(c, false);

        Location loc=null;

        if ( ContextCompat.checkSelfPermission(FixMyAddressFromMenuActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(FixMyAddressFromMenuActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 5);
        } else {
            // Getting last known location from the best provider
            loc = manager.getLastKnownLocation(provider);

        }

        if ( loc != null)
            latLng = new LatLng(loc.getLatitude(),loc.getLongitude());

        if (latLng!=null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,15));
            // Stored so fixMyAddressOnMap has this point to fall back on before any camera change.
            youSharedPreferences.writeLatLng(latLng);
        }

    }

    //Gets installation geocordinates of the customer.
    public void getInstallationAddress(){

        // Local task class: each call to getInstallationAddress creates and starts a fresh
        // instance, so two calls run two lookups.
        class GetInstallationGeocordinates extends AsyncTask<String,String,String>{

            /**
             * Set on the worker thread and read in onPostExecute on the main thread, where the
             * failure is reported.
             */
            Exception exception = null;
            private ProgressDialog progressDialog=null;

            @Override
            public void onPreExecute() {
                progressDialog = new ProgressDialog ( FixMyAddressFromMenuActivity.this );
                progressDialog.setIndeterminate (true);
                progressDialog.setMessage("Please wait...");
                progressDialog.setCancelable ( false );
                progressDialog.setCanceledOnTouchOutside ( false );
                // The dialog is always built but shown only while the activity is alive.
                // onPostExecute dismisses it if it is showing.
                if (isActivityAlive)
                    progressDialog.show();
            }

            @Override
            public String doInBackground(String... strings) {
                String response = null;
                try {
                   JSONObject request = new JSONObject();

                    request.put("securityKey", "YOUR_SECURITY_KEY");
                    request.put("authKey", "YOUR_AUTH_KEY");
                    JSONArray jsonArray =new JSONArray();
                    // The account number travels as the only element of the input array.
                    jsonArray.put(youSharedPreferences.getAccountNo());
                    request.put ( "input",jsonArray);
                    Log.e("installationAddReq",request.toString());
                    ServiceWrapper serviceWrapper = new ServiceWrapper();
                    response = serviceWrapper.invokeCustomerInstallationGeocoordinateService(request);
                }catch (Exception exc){
                    this.exception=exc;
                }
                return response;
            }

            @Override
            public void onPostExecute(String response) {

                Log.e("installationreq",String.valueOf(response));

                // Dismissed even while paused, since the dialog cannot be cancelled. Dismissing
                // can throw IllegalArgumentException once the window has been detached.
                if (progressDialog.isShowing())
                    try{progressDialog.dismiss();}catch(IllegalArgumentException e){}

                // A failed request shows the no-internet screen only while the activity is alive,
                // and no location fallback runs.
                if (exception != null){
                    if (isActivityAlive)
                        YOUUtils.showNoInternet( FixMyAddressFromMenuActivity.this );
                }else{

                    try {
                        JSONObject responseJson = new JSONObject(response);

                        // The message must be a JSON object, not a string, whose code equals
                        // SUCCESS ignoring case; the String class check keeps getJSONObject from
                        // throwing on a plain text message. Any other reply ends here with the
                        // camera unmoved.
                        if(responseJson.has("message") && (!responseJson.isNull("message")) && !responseJson.get("message").getClass().equals(String.class) && responseJson.getJSONObject("message").has("code") && "SUCCESS".equalsIgnoreCase(responseJson.getJSONObject("message").getString("code"))){

                            // Likewise data must be present and hold a response key, else nothing
                            // further happens.
                            if( responseJson.has("data") && (!responseJson.isNull("data")) && responseJson.getJSONObject("data").has("response")){

                                Log.e("response","response");

                                // A JSON null or empty response object means no installation point
                                // is on record, so the device's last known location is used.
                                if(responseJson.getJSONObject("data").isNull("response") || responseJson.getJSONObject("data").getJSONObject("response").equals("{}") || responseJson.getJSONObject("data").getJSONObject("response").length()==0){
                                    getCustomerCurrentloc();
                                    return;
                                }

                                JSONObject installationResponse = responseJson.getJSONObject("data").getJSONObject("response");

                                if(installationResponse!=null) {
                                    Log.e("RESJSON", installationResponse.toString());

                                    // A response without a coordinate key ends the lookup with the
                                    // camera unmoved.
                                    if(!installationResponse.has("coordinate")){
                                        return;
                                    }

                                    JSONObject coordinate = installationResponse.getJSONObject("coordinate");
                                    // getString returns numbers as text and throws on a missing
                                    // key, which lands in the catch below; empty strings fall back
                                    // to the current location instead.
                                    String latt = coordinate.getString("latitude");
                                    String lnn = coordinate.getString("longitude");

                                    if (latt!=null&&!"".equals(latt)&&lnn!=null&&!"".equals(lnn)) {
                                        Log.e("installationlat", latt);
                                        Log.e("installationlng", lnn);

                                        // parseDouble throws on non-numeric text, also ending in
                                        // the catch. Example: latitude "18.52" and longitude
                                        // "73.85" give LatLng(18.52, 73.85), which is saved and
                                        // shown at zoom 18.
                                        LatLng installationLatLng = new LatLng(Double.parseDouble(latt),Double.parseDouble(lnn));
                                        youSharedPreferences.writeLatLng(installationLatLng);
                                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(installationLatLng, 18));
                                    }
                                    else{
                                        getCustomerCurrentloc();
                                    }

                                }else{
                                    getCustomerCurrentloc();
                                }
                            }
                        }
                    }catch (Exception exc) {
                        // Any parse or type error ends here; the current-location fallback runs
                        // only while the activity is alive, and an exception from it is only
                        // printed.
                        Log.e("excenew", String.valueOf(exc.getMessage()));
                        try {
                            if (isActivityAlive)
                                getCustomerCurrentloc();
                        }catch (Exception e){
                            e.printStackTrace();;
                        }
                    }
                }
            }
        }
        new GetInstallationGeocordinates().execute();
    }

     /**
      * Looks up map coordinates for the stored address on a background thread and applies the
      * reply on the main thread. For Pune, matched ignoring case, the address is upper-cased and
      * EAST, WEST, NORTH and SOUTH are removed wherever they occur, leaving the spaces around
      * them: "12 Main Road East" becomes "12 MAIN ROAD ". Other cities send the address unchanged.
      */
     public void isAddressAdded(){

         Log.e("INSIDEMETHOD","INSIDE");
         String address = youSharedPreferences.getAddress();
         if( "PUNE".equalsIgnoreCase(youSharedPreferences.getCity())){
             address= address.toUpperCase();
             address = address.replaceAll("EAST","");
             address = address.replaceAll("WEST","");
             address = address.replaceAll("NORTH","");
             address = address.replaceAll("SOUTH","");
         }

         // The three execute arguments are read by position: username, account number, address.
         class InnerAsyncTask extends AsyncTask<String, String, String>{

              private ProgressDialog progressDialog=null;

              @Override
              public void onPreExecute(){
                   progressDialog = new ProgressDialog ( FixMyAddressFromMenuActivity.this );
                   progressDialog.setIndeterminate (true);
                   progressDialog.setMessage("Please wait...");
                   // Unlike the installation task's dialog, this one is shown regardless of
                   // isActivityAlive.
                   progressDialog.show();
              }

              @Override
              public String doInBackground(String... args) {
                   String response = null;
                   try {
                       HashMap<String, String> postMap = new HashMap<String, String>();
                       postMap.put("username", args[0]);
                       postMap.put("accountNo", args[1]);
                       postMap.put("address", args[2]);
                       Log.e("ADDREQ",postMap.toString());

                       ServiceWrapper serviceWrapper = new ServiceWrapper();
                       response = serviceWrapper.invokeGeoCoordinatesService(postMap);

                   }catch (Exception exc){
                       // A failed call leaves response null, which onPostExecute treats as no
                       // reply.
                       Log.e("exc",exc.getMessage());
                   }
                   return response;
               }

              @Override
              public void onPostExecute(String response) {
                   Log.e("resIsAddress",String.valueOf(response));

                   if(progressDialog.isShowing())
                       try{progressDialog.dismiss();}catch(IllegalArgumentException e){}


                   if (response != null) {
                       try {
                            ObjectMapper objectMapper = new ObjectMapper();
                            // Jackson maps the raw reply onto GeoCoordinatesLocationResponse; text
                            // that cannot be mapped throws into the catch below.
                            GeoCoordinatesLocationResponse geoCoordinatesLocationResponse = objectMapper.readValue(response, GeoCoordinatesLocationResponse.class);
                            // Status must be exactly SUCCESS; this check is case-sensitive, unlike
                            // the installation lookup's code check.
                            if ("SUCCESS".equals(geoCoordinatesLocationResponse.getStatus())) {
                                 Log.e("SUCCESS","SUCCESS");
                                 // Only N, in either case, marks the address as unknown and goes
                                 // to the installation lookup; any other value, null included,
                                 // means the address is on record.
                                 if(!"N".equalsIgnoreCase(geoCoordinatesLocationResponse.getCustomerAddressExistsAlready())){
                                     Log.e("ADDED","ADDED");
                                     LatLng addressLatLng=null;
                                     // x is used as latitude and y as longitude, the same order
                                     // UpdateAddressTask sends back as x and y.
                                     if(geoCoordinatesLocationResponse.getX()!=null&&geoCoordinatesLocationResponse.getY()!=null) {
                                         // new Double(String) throws for non-numeric text. Such a
                                         // response ends in the alert in the catch below.
                                         Double coox = new Double(geoCoordinatesLocationResponse.getX());
                                         Double cooy = new Double(geoCoordinatesLocationResponse.getY());
                                         Log.e("coox",geoCoordinatesLocationResponse.getX());
                                         addressLatLng = new LatLng(coox.doubleValue(), cooy.doubleValue());
                                         youSharedPreferences.writeLatLng(addressLatLng);
                                         boolean value = youSharedPreferences.isAddressFixed();
                                         Log.e("valshared",""+value);
                                         // setLatLng is taken from the stored pair, so confirming
                                         // without dragging sends that point. Zoom 10 gives a
                                         // wider view than the installation point at 18 or the
                                         // device fix at 15.
                                         Double[] latLngDouble = youSharedPreferences.getLatLng();
                                         setLatLng=new LatLng(latLngDouble[0],latLngDouble[1]);
                                         mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(setLatLng,10));
                                         // The activity's own onCameraChange keeps setLatLng on
                                         // the camera centre from here on.
                                         mMap.setOnCameraChangeListener(FixMyAddressFromMenuActivity.this);
                                     }
                                     else{
                                         Log.e("nullxy","nullxy");
                                         getInstallationAddress();
                                     }
                                 }else{
                                     getInstallationAddress();
                                 }

                            } else {
                                 Log.e("FAIL","FAIL");
                                 getInstallationAddress();
                            }
                            // A reply that parsed has been handled above, so the fallback below
                            // does not start the installation lookup a second time.
                            return;
                       }catch(Exception e){
                            // A reply that fails to map shows the alert while the activity is
                            // alive, then continues to the fallback below.
                            if (isActivityAlive)
                               new DisplayAlert(FixMyAddressFromMenuActivity.this).showAlert("Sorry!","There seems to be a technical issue when retrieving your coordinates. Please move your marker on to your connection location." );
                       }
                    }else{
                       // No reply while alive: alert, then the installation lookup, then return so
                       // the fallback does not start it again.
                       if (isActivityAlive) {
                           new DisplayAlert(FixMyAddressFromMenuActivity.this).showAlert("Sorry!","There seems to be a technical issue when retrieving your coordinates. Please move your marker on to your connection location." );
                           getInstallationAddress();
                           return;
                       }
                   }

                   // Reached after a reply that failed to parse, or no reply while paused. For a
                   // logged-in user whose address is not fixed it starts the installation lookup.
                   // A user who is not logged in is sent to the home page.
                   if (youSharedPreferences != null && youSharedPreferences.isUserAlreadyLoggedIn()) {
                        if (youSharedPreferences.isAddressFixed() == false) {
                            getInstallationAddress();
                        }
                   }else{
                        Intent intent = new Intent(FixMyAddressFromMenuActivity.this, CustomerHomepageActivity.class);
                        startActivity(intent);
                        finish();
                   }
              }
         }
        // Its only caller in this class is onMapReady, so the lookup runs once per map load.
        new InnerAsyncTask().execute(youSharedPreferences.getUsername(),youSharedPreferences.getAccountNo(),address);
    }

    /**
     * Builds the screen: the map loads asynchronously into onMapReady, the stored address is shown
     * as text, and the Places SDK is initialised before the autocomplete fragment is configured,
     * as that fragment requires.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fix_my_address_from_menu);

        YOUUtils.applyNavigationGestureInsets(findViewById(R.id.lnrbtmfixaddress));

        Log.e("fixaddress","fixaddress");

        // The layout must contain this fragment, since the cast result is used without a null
        // check.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.id_fix_my_location_from_menu_map_fragment);
        mapFragment.getMapAsync(this);
        inflateMenu(R.color.you_red);

        final String address = youSharedPreferences.getAddress();
        TextView textView = findViewById(R.id.id_address_fix_my_address);
        textView.setText(address);

        Places.initialize(getApplicationContext(), getResources().getString(R.string.google_api_key));
        Places.createClient(this);

        // Initialize the AutocompleteSupportFragment.
        AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment) getSupportFragmentManager().
                findFragmentById(R.id.place_autocomplete_fragment);
        // LAT_LNG must stay in this list: onPlaceSelected reads getLatLng and shows the toast when
        // it is null.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.ADDRESS, Place.Field.NAME,
                Place.Field.LAT_LNG,Place.Field.ADDRESS_COMPONENTS));
        autocompleteFragment.setCountries(COUNTRY);
        View view = autocompleteFragment.getView();
        // getView can return null before the fragment's view exists, hence the check.
        if (view != null)
            view.setBackgroundColor(Color.WHITE);
        // Set up a PlaceSelectionListener to handle the response.

        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(@NonNull Place place) {
                if (place.getLatLng()!=null){

                    Location currentLocation=new Location("");
                    currentLocation.setLatitude(place.getLatLng().latitude);
                    currentLocation.setLongitude(place.getLatLng().longitude);
                    selectedPlace =place;
                    Log.e("placelatlong",currentLocation.getLatitude()+"");
                    Log.e("placelong",currentLocation.getLongitude()+"");

                    // Stored in preferences, and the camera move makes it the centre that
                    // fixMyAddressOnMap confirms.
                    youSharedPreferences.writeLatLng(place.getLatLng());
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(),18));
                }
                else
                    Toast.makeText(FixMyAddressFromMenuActivity.this,"Could not find the location, Please try again !!",Toast.LENGTH_SHORT).show();
            }

            // Search errors are ignored, and the camera stays where it is.
            @Override
            public void onError(@NonNull Status status) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause ();
        // Cleared after pausing, so callbacks that arrive while paused skip their dialogs.
        isActivityAlive=false;
    }

    /**
     * Handles request code 5 from onMapReady and getCustomerCurrentloc. Only the my-location layer
     * and button are switched on; the camera is not moved.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // An interrupted request delivers empty results.
        if ( requestCode == 5 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mMap.setMapPadding(300);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            mMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        setLatLng=cameraPosition.target;
    }

    /**
     * A user who is not logged in is sent to the home page and the activity finishes.
     * isActivityAlive is then set, so async callbacks may show dialogs again.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(youSharedPreferences == null || !youSharedPreferences.isUserAlreadyLoggedIn()) {
            Intent intent = new Intent(FixMyAddressFromMenuActivity.this, CustomerHomepageActivity.class);
            startActivity(intent);
            finish();
        }

        isActivityAlive=true;
        Log.e("resss","resume");
    }

}
