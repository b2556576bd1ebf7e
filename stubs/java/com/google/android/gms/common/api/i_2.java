// Stand-in for Play services' Api (the API an API call belongs to), under the repackaged name the code uses.
package com.google.android.gms.common.api;

public class i_2 {
}
