// Stand-in for Play services' Result (what an API call delivers), under the repackaged name the code uses.
package com.google.android.gms.common.api;

public interface u_2 {
}
