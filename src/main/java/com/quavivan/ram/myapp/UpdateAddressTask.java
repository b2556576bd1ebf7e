/*
 * Sends the confirmed coordinates to the coordinate-update service on a worker thread, together
 * with the username, account number and security key read through the owner's preferences. A
 * non-blank reply opens SupportNowLaterActivity and finishes the owner; otherwise an alert is
 * shown if the owner is still alive.
 */
package com.quavivan.ram.myapp;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.quavivan.ram.myapp.apputil.DisplayAlert;
import com.quavivan.ram.myapp.apputil.ServiceWrapper;

import java.util.HashMap;

class UpdateAddressTask extends AsyncTask<String, String, String> {

        /**
         * An async task that calls the backend service to update the customer's coordinates.
         */
            final FixMyAddressFromMenuActivity owner;
            /**
             * Index 0 is latitude and 1 longitude, matching the x and y keys below.
             */
            final Double[] latLng;

            @Override
            public String doInBackground(String... strings) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("username", owner.youSharedPreferences.getUsername());
                map.put("accountNo", owner.youSharedPreferences.getAccountNo());
                // Concatenation uses Double.toString, so 18.52 is sent as "18.52".
                map.put("x", latLng[0] + "");
                map.put("y", latLng[1] + "");
                map.put("securityKey", owner.youSharedPreferences.getSecurityKey());
                // Only the point is logged: the security key and account stay out of the log.
                Log.e("req", "x=" + map.get("x") + ", y=" + map.get("y"));
                ServiceWrapper sw = new ServiceWrapper();
                return sw.invokeUpdateCustomerCoordinatesService(map);
            }


            @Override
            public void onPostExecute(String response) {

                // Any non-blank reply counts as success without being parsed; null or
                // whitespace-only text counts as failure.
                if (response != null && response.trim().length () > 0) {
                        Intent intent = new Intent(owner, SupportNowLaterActivity.class);
                        owner.startActivity (intent);
                        owner.finish();
                } else if (owner.isActivityAlive){
                        new DisplayAlert(owner).showAlert ( "Sorry!", "Sorry. There was a problem updating your location. Please try again later." );
                }

            }

        public UpdateAddressTask(FixMyAddressFromMenuActivity owner, Double[] latLng) {
            this.owner= owner;
            this.latLng=latLng;
        }

}
