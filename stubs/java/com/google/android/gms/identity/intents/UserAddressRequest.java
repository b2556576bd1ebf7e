// Stand-in for Play services' UserAddressRequest (the countries an address may be in).
package com.google.android.gms.identity.intents;

import java.util.ArrayList;

import com.google.android.gms.identity.intents.model.CountrySpecification;

public final class UserAddressRequest {
    public ArrayList<CountrySpecification> allowedCountrySpecifications;
}
