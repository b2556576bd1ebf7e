// Stand-in for the Places SDK's Place.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final AddressComponents addressComponents;

    /**
     * The SDK builds Places with Place.builder(); here name and address reach only toString.
     */
    public Place(String name, String address, LatLng latLng, AddressComponents addressComponents) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    @Override
    public String toString() {
        return "Place{name=" + name + ", address=" + address + ", latLng=" + latLng + ", addressComponents="
                + (addressComponents == null ? null : addressComponents.asList()) + "}";
    }

    public enum Field {
        ID,
        ADDRESS,
        NAME,
        LAT_LNG,
        ADDRESS_COMPONENTS
    }
}
