package com.google.android.gms.measurement.internal;

/**
 * The kinds of consent a user can give; their order is the order of the consent flag string.
 */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
