// Stand-in for the Places SDK's AutocompleteSupportFragment: its view is a search box. Submitting
// the text (the IME search action) looks it up with the platform Geocoder (field geocoder) and
// hands the first address in the allowed countries to the listener as a Place, or calls onError.
package com.google.android.libraries.places.widget;

import android.app.Fragment;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    public Geocoder geocoder;
    private List<Place.Field> placeFields = Collections.emptyList();
    private List<String> countries = Collections.emptyList();
    private PlaceSelectionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (geocoder == null) {
            geocoder = new Geocoder(context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText box = new EditText(inflater.getContext());
        box.setHint("Search");
        box.setSingleLine(true);
        box.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        box.setOnEditorActionListener((view, actionId, event) -> {
            search(view.getText().toString());
            return true;
        });
        return box;
    }

    public void setPlaceFields(List<Place.Field> fields) {
        placeFields = fields;
    }

    public void setCountries(String... countryCodes) {
        countries = Arrays.asList(countryCodes);
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    private void search(String query) {
        geocoder.getFromLocationName(query, 5, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                for (Address address : addresses) {
                    // Addresses without a country code pass this filter, while the Places SDK
                    // restricts its results to the set countries.
                    if (countries.isEmpty() || address.getCountryCode() == null
                            || countries.contains(address.getCountryCode())) {
                        Place place = toPlace(address);
                        deliver(() -> listener.onPlaceSelected(place));
                        return;
                    }
                }
                deliver(() -> listener.onError(new Status(13, "No place found for \"" + query + "\"")));
            }

            @Override
            public void onError(String message) {
                deliver(() -> listener.onError(new Status(13, message)));
            }
        });
    }

    private void deliver(Runnable call) {
        if (listener != null && getActivity() != null) {
            getActivity().runOnUiThread(call);
        }
    }

    /** Components from most to least specific; sublocality_level_2 is the street (thoroughfare). */
    private Place toPlace(Address address) {
        List<AddressComponent> parts = new ArrayList<>();
        String[][] named = {
                {address.getThoroughfare(), "sublocality_level_2"},
                {address.getSubLocality(), "sublocality_level_1"},
                {address.getLocality(), "locality"},
                {address.getPostalCode(), "postal_code"}};
        for (String[] part : named) {
            if (part[0] != null) {
                parts.add(new AddressComponent(part[0], Collections.singletonList(part[1])));
            }
        }
        LatLng latLng = address.hasLatitude() && address.hasLongitude()
                ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
        // Name and address are filled whatever fields were requested, and only LAT_LNG and
        // ADDRESS_COMPONENTS are checked, unlike the Places SDK, whose Place returns null for any
        // field not requested.
        return new Place(address.getFeatureName(), address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null,
                placeFields.contains(Place.Field.LAT_LNG) ? latLng : null,
                placeFields.contains(Place.Field.ADDRESS_COMPONENTS) ? new AddressComponents(parts) : null);
    }
}
