// Stand-in for Play services' measurement log level.
package com.google.android.gms.internal.measurement;

public enum zzs {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
