// Stand-in for Play services' CountrySpecification (a country code).
package com.google.android.gms.identity.intents.model;

import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ParcelCreator;

public final class CountrySpecification {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);

    public String countryCode;
}
