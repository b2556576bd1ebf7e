// Stand-in for Play services' DeviceOrientation (a device-orientation sample).
package com.google.android.gms.location;

/**
 * Not Parcelable here, unlike the Play services class.
 */
public final class DeviceOrientation {
    public final float[] values;
    public final float first;
    public final float second;
    public final long time;
    public final byte flags;
    public final float third;
    public final float fourth;

    public DeviceOrientation(
            float[] values,
            float first,
            float second,
            long time,
            byte flags,
            float third,
            float fourth) {
        this.values = values;
        this.first = first;
        this.second = second;
        this.time = time;
        this.flags = flags;
        this.third = third;
        this.fourth = fourth;
    }
}
