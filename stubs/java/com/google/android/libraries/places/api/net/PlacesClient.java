// Stand-in for the Places SDK's PlacesClient (made, never called).
package com.google.android.libraries.places.api.net;

public final class PlacesClient {
}
