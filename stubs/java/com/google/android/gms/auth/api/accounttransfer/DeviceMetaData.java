// Stand-in for Play services' DeviceMetaData (a version, two lock-screen flags and the lock screen's minimum age).
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

public final class DeviceMetaData {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(27);

    public final int versionCode;
    public final boolean lockScreenSolved;
    public final long minAgeOfLockScreen;
    public final boolean challengeAllowed;

    public DeviceMetaData(int versionCode, boolean lockScreenSolved, long minAgeOfLockScreen, boolean challengeAllowed) {
        this.versionCode = versionCode;
        this.lockScreenSolved = lockScreenSolved;
        this.minAgeOfLockScreen = minAgeOfLockScreen;
        this.challengeAllowed = challengeAllowed;
    }
}
