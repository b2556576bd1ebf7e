// Stand-in for Play services' CountrySpecification (a country code).
package com.google.android.gms.identity.intents.model;

import android.os.Parcelable;

import parcelable.ParcelCreator;

public final class CountrySpecification {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);

    public String countryCode;
}
