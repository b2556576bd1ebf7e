// Stand-in for Play services' Result (what an API call delivers).
package com.google.android.gms.common.api;

public interface Result {
}
