// Stand-in for Play services' GoogleApiClient (the client an API call runs on).
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
