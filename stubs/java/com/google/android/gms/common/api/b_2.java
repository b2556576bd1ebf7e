// Stand-in for Play services' Api.Client (a connected API client), under the repackaged name the code uses.
package com.google.android.gms.common.api;

public interface b_2 {
}
