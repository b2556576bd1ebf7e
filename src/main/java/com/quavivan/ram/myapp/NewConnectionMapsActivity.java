/*
 * Lets the user pick an installation spot on a map and sends its city and area to a validation
 * service before moving on to the connection request screen. On create, a background advert-auth
 * call stores a security key in YOUUtils, and the map fragment, the country-restricted place
 * search and the fine-location permission request are set up. When the map is ready, camera
 * listeners are attached and, with permission, the camera and a tap-to-place marker are set up,
 * and location recording starts: listeners for each provider and a fixed-rate timer feed
 * doLocationUpdate. Submitting needs both a searched place (selectedPlace) and a marker fixed by
 * tapping (markerSet). The submit result, the last tapped currentPosition and the parsed address
 * parts are then passed to NewConnectionRequestActivity.
 */
package com.quavivan.ram.myapp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.quavivan.ram.myapp.apputil.MenuActivity;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;
import com.quavivan.ram.services.util.YOUUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener;
import com.google.android.gms.maps.CameraIdleListenerWrapper;
import com.google.android.gms.maps.GoogleMap.OnCameraMoveListener;
import com.google.android.gms.maps.CameraMoveListenerWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.MapClickListenerWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The map callbacks and the camera move and idle callbacks are all delivered to this activity
 * instance.
 */
public class NewConnectionMapsActivity extends MenuActivity implements
		 OnMapReadyCallback , OnCameraMoveListener, OnCameraIdleListener {

	/**
	 * Progress dialog shared by the city-area task and the camera callbacks; whichever runs first
	 * dismisses it, and onDestroy dismisses any that is left.
	 */
	ProgressDialog dialog = null;
	/**
	 * Stays null until onMapReady, so place selection and the permission result check it before
	 * touching the map.
	 */
	GoogleMap globalGoogleMap = null;
	/**
	 * Country code that limits place search results.
	 */
	public static final String COUNTRY = "IN";
	/**
	 * Last camera centre or tapped point; the city-area task reads it when its result arrives, so
	 * a later tap changes the coordinates that are sent on.
	 */
	LatLng currentPosition = null;
	/**
	 * Fields keep their values between submits, so a place with no locality component keeps the
	 * earlier city, or this default.
	 */
	String   city = "Installation Address";
	String   area="";
	String   pinCode="";
	String fullAddress = "Fix";
	String addresscomponentObj;
	/**
	 * Set only by a place search selection that has coordinates; mapSubmit refuses to continue
	 * while it is null.
	 */
	Place selectedPlace ;
	/**
	 * Parsed advert-auth response, from which the security key is taken.
	 */
	JSONObject advertJSONObject = null;
	/**
	 * Recreated by each startRecording call after the previous timer is cancelled.
	 */
	Timer gpsTimer = null;
	private TextView cityAreaTextView;
	private TextView fullAddressTextView;
	private static final String TAG = "pp";
	private boolean gps_recorder_running = false;
	private Location lastLocation = null;
	/**
	 * Holds the listeners registered for each provider, so they can be removed before
	 * re-registering and when the screen is destroyed.
	 */
	private final List<LocationListener> locationListeners = new ArrayList<>();

	final double fixedLongitude = 78.9629;
	final double fixedLatitude = 20.5937;

	/**
	 * True between onResume and onPause; a background task shows the no-internet screen only while
	 * it is true.
	 */
	boolean isActivityAlive = false;
	/**
	 * Becomes true only on a map tap; choosing a place from search moves the camera but does not
	 * set it.
	 */
	boolean markerSet = false;
	
	/**
	 * Taken from YOUUtils at create time; the auth task fetches it if it is still null.
	 */
	String advertID = null;
	String secKey = null;

	/**
	 * Returns true for every provider, so getLocationByProvider filters only through
	 * isProviderEnabled and its exception handler.
	 */
	private boolean isProviderSupported(String provider) {
		return (true);
	}

	/*
	 * Fine location permission
	 */
	private void checkFineLocationPermission(GoogleMap map) {
		// Without permission, only the fallback camera and the tap listener below are set up.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			map.setMyLocationEnabled(true);
			map.applyMapOption(100);
			map.getUiSettings().setZoomControlsEnabled(false);
			map.applyDefaultSettings();
			// Reads the map's current location through the binder; the result is not used
			try {
				zza delegate = map.delegate;
				Parcel parcel = delegate.zzJ(23, delegate.zza());
				Location location = (Location) zzc.zza(parcel, Location.CREATOR);
				parcel.recycle();
			} catch (RemoteException e) {
				throw new RuntimeRemoteException(e);
			}
			// This can run again from onRequestPermissionsResult; startRecording cancels its
			// previous timer and removes its previous listeners, so neither stacks.
			startRecording();
			LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
			Criteria criteria = new Criteria();
			locationManager.getBestProvider(criteria, false);
		}
		// Runs whether or not permission is granted; with a null location the camera goes to the
		// fixed country-wide view.
		getLocationSetMarker(null,map);
	}

	  /*
     * Update marker
     */
    private void getLocationSetMarker(Location location,GoogleMap map) {
        // Sets the camera, clears the map and attaches a fresh tap listener. A null location gives
        // the fixed centre at zoom 4.3; a picked place at, say, (12.97, 77.59) gives that point at
        // zoom 18. No marker is added here, so one only appears after the first tap.
        CameraUpdate center = null;
        if (location == null) {
            currentPosition = new LatLng(20.593684, 78.96288000000004);
            center = CameraUpdateFactory.newLatLngZoom(currentPosition, 4.3f);
        } else {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            currentPosition = new LatLng(lat, lng);
            center = CameraUpdateFactory.newLatLngZoom(currentPosition, 18.0f);
        }
        // Removes any marker from an earlier tap or search.
        map.clear();


        final GoogleMap finalMap = map;
        // One MarkerOptions is shared by every tap, so each tap moves it and re-adds it after
        // clear().
        final MarkerOptions markerOptions = new MarkerOptions();

        markerOptions.position(currentPosition);
        markerOptions.draggable = false;
        map.moveCamera(center);
        OnMapClickListener onMapClickListener = new OnMapClickListener() {
            /*
             * Map poyitt um click cheyumpo mrkr nekkam click cheytha place set cheyug
             */
            @Override
            public void onMapClick(LatLng newPosition) {

                finalMap.clear();

                // A tap at (19.07, 72.87) clears the map, draws the single marker there and makes
                // that point the submitted position.
                markerOptions.position(newPosition);
                finalMap.addMarker(markerOptions);

                // update the last position
                currentPosition = markerOptions.position;
                markerSet = true;
            }

        };
		// Registers the tap listener through the map delegate; a RemoteException is rethrown as
		// the unchecked RuntimeRemoteException.
		zza delegate = finalMap.delegate;
		try {
			MapClickListenerWrapper clickWrapper = new MapClickListenerWrapper(onMapClickListener);
			Parcel parcel = delegate.zza();
			zzc.zzg(parcel, clickWrapper);
			delegate.zzc(28, parcel);
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
    }

	@Override
	public void onMapReady(GoogleMap map) {
		// Kept so place selection and the permission result can reuse the same map.
		globalGoogleMap = map;
		zza delegate = map.delegate;
		try {
			// Both camera listeners dismiss the progress dialog, so moving the map hides the
			// loading dialog while the task keeps running.
			CameraIdleListenerWrapper idleWrapper = new CameraIdleListenerWrapper(this);
			Parcel parcel = delegate.zza();
			zzc.zzg(parcel, idleWrapper);
			delegate.zzc(97, parcel);
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
		try {
			CameraMoveListenerWrapper moveWrapper = new CameraMoveListenerWrapper(this);
			Parcel parcel = delegate.zza();
			zzc.zzg(parcel, moveWrapper);
			delegate.zzc(99, parcel);
		} catch (RemoteException e) {
			throw new RuntimeRemoteException(e);
		}
		// Runs after the camera listeners are attached.
		checkFineLocationPermission(map);
	}

	/**
	 * Uses an English, India locale and asks for up to 5 addresses; on an IOException it shows an
	 * error dialog and returns null, so callers must handle null.
	 */
	private List<Address> getAddressFromLatLong(LatLng currentPosition) throws Exception {
		Locale addressLocale = new Locale("en", "IN");
		Geocoder geocoder = new Geocoder(this, addressLocale);
		List<Address> addressLatLng = null;
		try {
			addressLatLng = geocoder.getFromLocation(
					currentPosition.latitude, currentPosition.longitude, 5);
		} catch (IOException e) {
			YOUUtils.errorDialogBox("Please check if you are connected to Internet." , NewConnectionMapsActivity.this, CustomerHomepageActivity.class);
			e.printStackTrace();
		}
		return addressLatLng;
	}

	/*
    * Picks the more recent of the GPS and network last known locations
    */
	private Location getBestLocation() {
		// With the 10-second window: a GPS fix 5 s old wins outright; GPS 30 s old and network 3 s
		// old gives network; GPS 30 s and network 60 s gives GPS as the newer. If both are null,
		// null is returned.
		Location gpslocation = getLocationByProvider("gps");
		Location networkLocation = getLocationByProvider("network");
		if (gpslocation == null) {
			Log.d(TAG, "No GPS Location available.");
			return networkLocation;
		}
		if (networkLocation == null) {
			Log.d(TAG, "No Network Location available");
			return gpslocation;
		}
		long gpsdate = gpslocation.getTime();
		long currentTime = System.currentTimeMillis();
		long accepted = currentTime - getGPSCheckMilliSecsFromPrefs();
		boolean gpsRecent = (gpsdate >= accepted) ? true : false;
		boolean networkRecent = networkLocation.getTime() >= accepted ? true : false;
		if (gpsRecent) {
			Log.d(TAG, "Returning current GPS Location");
			return gpslocation;
		} else {
			if (!networkRecent) {
				if (gpslocation.getTime() > networkLocation.getTime()) {
					Log.d(TAG, "Both are old, returning gps(newer)");
					return gpslocation;
				} else {
					Log.d(TAG, "Both are old, returning network(newer)");
					return networkLocation;
				}
			} else {
				Log.d(TAG, "GPS is old, Network is current, returning network");
				return networkLocation;
			}
		}
	}

	/**
	 * Returns null when the provider is disabled, has no last fix, or is rejected with an
	 * IllegalArgumentException.
	 */
	private Location getLocationByProvider(String provider) {
		Location location = null;
		if (!isProviderSupported(provider)) {
			return null;
		}
		LocationManager locationManager = (LocationManager) getApplicationContext()
				.getSystemService(Context.LOCATION_SERVICE);
		try {
			if (locationManager.isProviderEnabled(provider)) {
				location = locationManager.getLastKnownLocation(provider);
			}
		} catch (IllegalArgumentException e) {
			// The exception is only logged, and null is returned.
			Log.d(TAG, "Cannot acces Provider " + provider);
		}
		return location;
	}

	/**
	 * Request user to turn on GPS/location services
	 *
	 * @return true if location services are on
	 */
	private boolean showGpsOptions() {
		// Stays false if the setting is missing, which also shows the dialog.
		AtomicBoolean gpsEnabled = new AtomicBoolean(false);
		try {
            int locationMode = Settings.Secure
                    .getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            gpsEnabled.set(locationMode != Settings.Secure.LOCATION_MODE_OFF);
        } catch (SettingNotFoundException e) {
            e.printStackTrace();
        }
		// The dialog only opens the location settings screen, and the return value reflects the
		// state before the user acts.
		if (!gpsEnabled.get()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(NewConnectionMapsActivity.this);
			builder.setTitle("GPS");
			builder.setMessage("Please start the GPS");
			builder.setPositiveButton(
					"Okay",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent gpsOptionsIntent = new Intent(
									android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							startActivity(gpsOptionsIntent);
						}
					});
			android.app.AlertDialog alert = builder.create();
			alert.show();
		}
		// The result tells the caller whether to continue with map location setup.
		return gpsEnabled.get();
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Code 5 matches the request made in onCreate, and one result is expected because one
		// permission was asked for. showGpsOptions runs only after a grant; if location is off it
		// prompts, and map setup is skipped.
		if (requestCode == 5 && grantResults.length == 1
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED && showGpsOptions()) {
			if (globalGoogleMap != null)
				checkFineLocationPermission(globalGoogleMap);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returning before setContentView leaves the map, search and permission request unset.
		if (!YOUUtils.isConnectedToInternet(this)) {
			YOUUtils.showNoInternet(this);
			return;
		}
		advertID = YOUUtils.advertID;
		// The auth call starts before the layout is set and runs alongside the rest of setup.
		validateAdvertAuthAPI().execute();
		setContentView(R.layout.activity_new_connection_maps);

		LinearLayout lnrBottomBtn = findViewById(R.id.lnrnewconnbtm);
		LinearLayout lnrParentMap = findViewById(R.id.lnrnewconnmap);
		YOUUtils.applySystemBarInsets(lnrParentMap);
		YOUUtils.applyNavigationGestureInsets(lnrBottomBtn);
		// Any failure while setting up the map fragment or Places is printed, and onCreate goes on
		// to the permission step.
		try {
			SupportMapFragment mapFragment =
					(SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
			mapFragment.getMapAsync(this);

			// Initialize the Places SDK
			Places.initialize(getApplicationContext(), getResources().getString(R.string.google_api_key));
			// Create a new PlacesClient instance
			Places.createClient(this);
			AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment)
					getSupportFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
			// LAT_LNG is needed to move the map on selection, and ADDRESS_COMPONENTS is needed
			// when the user submits.
			autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.ADDRESS,Place.Field.NAME, Place.Field.LAT_LNG,Place.Field.ADDRESS_COMPONENTS));
			autocompleteFragment.setCountries(COUNTRY);

// Set a BackgroundColor for the root view
			View rootView = autocompleteFragment.getView();
			if (rootView != null) {
				rootView.setBackgroundColor(Color.WHITE);
			}

			autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {

				@Override
				public void onPlaceSelected(@NonNull Place place) {
					// A place without coordinates shows a toast and leaves selectedPlace as it
					// was.
					if(place.getLatLng()!=null)
					{
						// The empty provider name is fine because the Location only carries
						// coordinates to getLocationSetMarker.
						Location picklocation = new Location("");
						picklocation.setLatitude(place.getLatLng().latitude);
						picklocation.setLongitude(place.getLatLng().longitude);
						selectedPlace = place;
						// Before the map is ready there is no map to move; onMapReady sets it up.
						if (globalGoogleMap != null)
							getLocationSetMarker(picklocation,globalGoogleMap);
					}
					else
					{
						Toast.makeText(NewConnectionMapsActivity.this, "Could not find the location, Please try again !!", Toast.LENGTH_SHORT).show();
					}}

				@Override
				public void onError(@NonNull Status status) {
					Log.i(TAG, "An error occurred: " + status);
				}
			});
		}
		catch(Throwable e){
			e.printStackTrace();
		}

		// Map location setup itself waits for onMapReady or for the permission result.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
					5);

		} else {
			showGpsOptions();
		}

	}

    /**
     * Button handler that checks a searched place first, then a tapped marker, before calling the
     * validation service.
     */
    public void mapSubmit(View button){
        try
        {
            if( (selectedPlace == null))
            {
                Log.e("nulladd","nulladd");
                YOUUtils.alertDialogBox("Please search your building name from search bar !!", NewConnectionMapsActivity.this, "Oops");
            }else if(markerSet)
            {
                Log.e("seljson",selectedPlace.toString());
                String landmark=null;
                // Components are read in list order and a later match overwrites an earlier one.
                // For [sublocality_level_2 X, sublocality_level_1 Y, locality Z, postal_code P],
                // landmark ends as Y, area as Y, city as Z and pinCode as P. Any exception here,
                // including a missing component list, is only logged.
                for (AddressComponent addressComponent : selectedPlace.getAddressComponents().asList()) {
                    Log.e("addressloc", ""+addressComponent);
                    for (String type : addressComponent.getTypes()) {
                        Log.e("type", type);
                        if(type.equals("locality"))
                        {
                            city= addressComponent.getName();
                        }
                        if(type.equals("sublocality_level_1"))
                        {
                            area = addressComponent.getName();
                            Log.e("area", area);
                        }
                        if(type.equals("sublocality_level_2"))
                        {
                            landmark= addressComponent.getName();
                            Log.e("landmark", landmark);
                        }else if(type.equals("sublocality_level_1"))
                        {
                            landmark= addressComponent.getName();
                            Log.e("landmark", landmark);
                        }
                        if(type.equals("postal_code"))
                        {
                            pinCode= addressComponent.getName();
                        }
                    }
                }
                // Keeps every value non-null before it is handed to the task as a parameter.
                city = (city == null)? "" : city;
                area = (area == null)? "" : area;
                pinCode = (pinCode == null)? "" : pinCode;
                landmark = (landmark == null)? "" : landmark;

                // Parameter order must match the indices read in doInBackground: city, area,
                // advertID, building (empty) and landmark.
                validateCityAreaAPI().execute(city, area,advertID,"",landmark);
            }  else
            {
                YOUUtils.alertDialogBox("Please fix your marker, By tapping on the screen !!", NewConnectionMapsActivity.this, "Oops");
            }
        }catch(Exception ex)
        {
            Log.e("ex",String.valueOf(ex.getMessage()));
        }
    }

	/**
	 * Starts the recording of locations, generic
	 */
	public void startRecording() {
		// Each provider gets a listener with a 10-second and 1-metre minimum. The timer fires at
		// once and then every 10 seconds, checking the best last-known location.
		if (gpsTimer != null) {
			gpsTimer.cancel();
		}
		gpsTimer = new Timer();
		final long gpsupdatemilli = getGPSCheckMilliSecsFromPrefs();
		final long minDistance = getMinDistanceFromPrefs();
		LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
		List<String> providers = locationManager.getAllProviders();
		for (LocationListener old : locationListeners) {
			locationManager.removeUpdates(old);
		}
		locationListeners.clear();
		for (String name : providers) {
			LocationListener listener = new LocationListener() {
				public void onLocationChanged(Location location) {
					// Network fixes from the listener are ignored; they reach doLocationUpdate
					// only through the timer and getBestLocation.
					if (location.getProvider().equals(LocationManager.GPS_PROVIDER)) {
						doLocationUpdate(location, true);
					}
				}

				public void onProviderDisabled(String provider) {
				}

				public void onProviderEnabled(String provider) {
				}

				public void onStatusChanged(String provider, int status, Bundle extras) {
				}
			};
            locationManager.requestLocationUpdates(name, gpsupdatemilli, minDistance, listener);
			locationListeners.add(listener);
			gps_recorder_running = true;
		}
		// Timer runs pass false, so a null location there logs and shows no toast.
		gpsTimer.scheduleAtFixedRate(
				new TimerTask() {
					public void run() {
						Location location = getBestLocation();
						doLocationUpdate(location, false);
					}
				}, 0, gpsupdatemilli);
	}

	/**
	 * The same 10 000 ms serves as the update interval and as the recency window in
	 * getBestLocation.
	 */
	public long getGPSCheckMilliSecsFromPrefs() {
		return 10 * 1000;
	}

    /**
     * Minimum movement, in metres, for updates and for the same-place check.
     */
    public long getMinDistanceFromPrefs() {
        return 1;
    }

    /**
     * Location update..
     */
	public void doLocationUpdate(Location location, boolean fromLocationListener) {
		// Listener updates skip both filters below; timer updates are dropped when they are within
		// 1 m of lastLocation, or when their accuracy is no better and the move is inside their
		// accuracy radius.
		long minDistance = getMinDistanceFromPrefs();
		Log.d(TAG, "update received:" + location);
		if (location == null) {
			Log.d(TAG, "Empty location");
			if (fromLocationListener)
				Toast.makeText(this, "Current location not available", Toast.LENGTH_SHORT).show();
			return;
		}
		if (lastLocation != null) {
			float distance = location.distanceTo(lastLocation);
			Log.d(TAG, "Distance to last: " + distance);
			if (location.distanceTo(lastLocation) < minDistance && !fromLocationListener) {
				/* Still in the same place, ignore it  */
                Log.d(TAG, "Position didn't change");
                return;
            }
            // For example, an accuracy of 20 m against 15 m before, with a 10 m move, is dropped.
            if (location.getAccuracy() >= lastLocation
                    .getAccuracy()
                    && location.distanceTo(lastLocation) < location.getAccuracy()
                    && !fromLocationListener) {
				Log.d(TAG,
						"Accuracy got worse and we are still within the accuracy range.. Not updating");
				return;
			}
        }
    }

    @Override
    public void onResume() {
		super.onResume();
		try {
            Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (SettingNotFoundException e) {
            e.printStackTrace();
        }

        // Lets finishing background tasks know whether the screen is in front.
        isActivityAlive = true;
	}
    @Override
    public void onPause() {
        super.onPause();
        isActivityAlive = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the progress dialog's window from outliving the activity.
        if (dialog != null)
            dialog.dismiss();
        // The location updates and the timer end with the screen.
        if (gpsTimer != null)
            gpsTimer.cancel();
        LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        for (LocationListener listener : locationListeners) {
            locationManager.removeUpdates(listener);
        }
    }

	/**
	 * Builds a new task for each submit, since an AsyncTask can run only once.
	 */
	private AsyncTask<String, String, String> validateCityAreaAPI() {
		return new AsyncTask<String, String, String>() {
			Exception exception =  null;
			String response=null;
			String city = null;
			String area = null;
			String advertID = null;
			String building = null;
			String landmark = null;
			@Override
			public void onPreExecute() {
				super.onPreExecute();
				// Stored in the shared field so the camera callbacks and onDestroy can dismiss it.
				dialog = ProgressDialog.show(NewConnectionMapsActivity.this, "", "Loading. Please wait...", true);
				dialog.setCancelable(true);
			}

			@Override
			public String doInBackground(String... params) {
				// Values are kept on the task so onPostExecute can put building and landmark on
				// the intent.
				city = params[0];
				area = params[1];
				advertID = params[2];
				building = params[3];
				landmark = params[4];
                try {
                    ServiceWrapper serviceWrapper = new ServiceWrapper();
					// A failure is recorded, and response stays null.
					response = serviceWrapper.invokeValidateCityArea(city , area);
                } catch  (Exception e) {
                    exception = e;
                }
				Log.d(TAG, "servicebelike "+ advertID+" "+city+" "+area+" "+building+" "+landmark);
				return response;
			}
			@Override
			public void onPostExecute(String result) {
				super.onPostExecute(result);
				// The dialog may already have been dismissed by a camera callback; an
				// IllegalArgumentException from a detached window is ignored.
				if (dialog.isShowing()) {
					try{
						dialog.dismiss();
					}catch (IllegalArgumentException ex){}

				}
				// An error shows the no-internet screen only while the activity is in front.
				if (exception != null && isActivityAlive) {
					YOUUtils.showNoInternet(NewConnectionMapsActivity.this);
					return;
				}

				// The coordinates come from currentPosition at the time the result arrives.
				YOUUtils.applyForConnectionData.setLatitude(currentPosition.latitude+"");
				YOUUtils.applyForConnectionData.setLongitude(currentPosition.longitude+"");
				Log.d(TAG, "servicebelikeresponse "+result);
                Intent myIntent = new Intent(NewConnectionMapsActivity.this, NewConnectionRequestActivity.class);
                JSONObject fullAddressCoordinatesJSONObject;
                try {

                    // If the response check throws, the method returns and no next screen is
                    // started.
                    fullAddressCoordinatesJSONObject = YOUUtils.checkJSONObjectAlertOnly(NewConnectionMapsActivity.this, result, "Sorry. There seems to be some technical problem. Please try again.", true);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // The pin code is the activity field, while building and landmark come from this
                // task's parameters.
                myIntent.putExtra("serviceResponse", fullAddressCoordinatesJSONObject.toString());
                myIntent.putExtra("pincode", pinCode);
				myIntent.putExtra("building", building);
				myIntent.putExtra("landmark", landmark);
                NewConnectionMapsActivity.this.startActivity(myIntent);
			}
		};
	}


	/**
	 * Fetches the security key for this device's advert ID.
	 */
	private AsyncTask<String, String, String> validateAdvertAuthAPI() {
		return new AsyncTask<String, String, String>() {
			Exception exception =  null;
			String response=null;

			@Override
			public String doInBackground(String... params) {
				try
				{
					// The advert ID is fetched on the background thread when it was not available
					// at create time.
					if(advertID==null)
					{
						YOUUtils.getAdvertID(NewConnectionMapsActivity.this);
						advertID = YOUUtils.advertID;
					}
					ServiceWrapper serviceWrapper = new ServiceWrapper();
					// A failure is recorded, and response stays null.
					response = serviceWrapper.invokeAdvertAuth(advertID);
				}catch  (Exception e) {
					exception = e;
				}
				// The response carries the security key, so only its presence is logged
				Log.d(TAG, "servicebelikeresponse "+(response != null));
				return response;
			}
			@Override
			public void onPostExecute(String result) {
				super.onPostExecute(result);
				if (exception != null && isActivityAlive) {
					YOUUtils.showNoInternet(NewConnectionMapsActivity.this);
					return;
				}
				try {
					// If the response check throws, the method returns and no key is stored.
					advertJSONObject = YOUUtils.checkJSONObject(NewConnectionMapsActivity.this, CustomerHomepageActivity.class,result, "Sorry. There seems to be some technical problem. Please try again.", true);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				// The key is copied both to this activity and to YOUUtils for use elsewhere.
				if ((advertJSONObject.has("securityKey")) && advertJSONObject!=null) {
					try {secKey = advertJSONObject.getString("securityKey");
						YOUUtils.secKey = secKey;
					}catch (JSONException e) {
						e.printStackTrace();
					}
				}

				// Dismisses and clears any progress dialog held in YOUUtils, so it is not shown or
				// dismissed twice.
				if (YOUUtils.progressDialogAtomicReference.get() != null && YOUUtils.progressDialogAtomicReference.get().isShowing()) {
					YOUUtils.progressDialogAtomicReference.get().dismiss();
					YOUUtils.progressDialogAtomicReference.set(null);
				}
			}
		};
	}
	@Override
	public void onCameraMove() {
		// Moving the camera dismisses the loading dialog, but the task keeps running.
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.hide();
				dialog.dismiss();
				Log.d("pp", "onCameraMoveCalled");
			}
		}
	}

	@Override
	public void onCameraIdle() {
		// Same as onCameraMove: the dialog goes away but the task keeps running.
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.hide();
				dialog.dismiss();
				Log.d("pp", "onCameraIdleCalled");
			}
		}
	}

}
