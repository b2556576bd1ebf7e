// Stand-in for Play services' GoogleApiClient (the client an API call runs on), under the repackaged name the code uses.
package com.google.android.gms.common.api;

public class q_2 {
}
