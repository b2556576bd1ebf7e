// Stand-in for Play services' DefaultClock (only its type is checked).
package com.google.android.gms.common.util;

public final class DefaultClock {
}
