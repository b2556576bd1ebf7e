/*
 * Holds a fixed snapshot of an app's identity, versions, timestamps, flags and campaign data, and
 * writes it into a Parcel in the safe-parcel layout, where each value is tagged with a numeric
 * field id. All fields are final, so one of the two constructors fills an instance once and it is
 * only read after that. writeToParcel emits the fields in ascending id order between a begin and a
 * finish header call, and CREATOR handles the reverse direction. The constructor without
 * timeZoneOffset and appStoreId checks and normalises its input, while the other copies every
 * argument as given.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.parcel.VariantParcelCreator;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadata extends AbstractSafeParcelable {

    /**
     * Reading back goes through this shared creator, built with an integer argument, not through
     * code in this class; whatever it reads must use the same field ids as writeToParcel.
     */
    public static final Parcelable.Creator<AppMetadata> CREATOR = new VariantParcelCreator(17);

    public final boolean analyticsEnabled;

    public final long firstOpenTime;

    public final String appInstanceId;

    /**
     * Always 0 when the instance comes from the constructor that lacks this parameter.
     */
    public final long timeZoneOffset;

    public final boolean adsEnabled;

    public final String appName;

    public final long lastInstallTime;

    /**
     * Always null when the instance comes from the constructor that lacks this parameter.
     */
    public final String appStoreId;

    public final long lastSessionStartTime;

    public final String appVersion;

    public final String campaignName;

    public final String campaignSource;

    public final String campaignMedium;

    public final String referrerUrl;

    public final int appVersionCode;

    /**
     * A raw List that writeStringList writes under id 23, so each element has to be a String or
     * the write fails with a cast error; one constructor accepts any List, the other only an
     * ArrayList.
     */
    public final List eventFilters;

    public final boolean firstLaunch;

    /**
     * Never an empty string when the validating constructor sets it, because that constructor
     * turns an empty value into null.
     */
    public final String gmpAppId;

    public final boolean debugEnabled;

    public final boolean dataCollectionEnabled;

    public final String appSignature;

    public final long creationTime;

    public final long lastActivityTime;

    public final long lastBackgroundTime;

    public final String packageName;

    public final long trialDuration;

    public final String installerPackage;

    /**
     * Boxed so that null is a third state beside true and false, which is why it is written with
     * writeBooleanObject and not as a 1 or 0 int like the other flags.
     */
    public final Boolean trafficSourceEnabled;

    public final int orderIndex;

    public final int sessionNumber;

    public final String userAgent;

    public final String language;

    @Override
    public final void writeToParcel(Parcel dest, int loc) {
        // beginObjectHeader returns the header position that finishObjectHeader needs at the end
        // to record the object's size, so every field write must sit between these two calls. The
        // ids are the contract with the reader: changing one, or reusing it for another type,
        // breaks decoding. Ids 17, 20 and 33 are not written.
        int flags = SafeParcelWriter.beginObjectHeader(20293, dest);
        // With the last argument false, a null string is left out instead of written, so the
        // reader sees that field as absent.
        SafeParcelWriter.writeString(dest, 2, this.packageName, false);
        SafeParcelWriter.writeString(dest, 3, this.gmpAppId, false);
        SafeParcelWriter.writeString(dest, 4, this.appInstanceId, false);
        SafeParcelWriter.writeString(dest, 5, this.appVersion, false);
        // Fixed-size values get a header that carries the field id and byte size, 8 for a long and
        // 4 for an int, followed by the raw value.
        SafeParcelWriter.writeHeader(dest, 6, 8);
        dest.writeLong(this.creationTime);
        SafeParcelWriter.writeHeader(dest, 7, 8);
        dest.writeLong(this.lastActivityTime);
        SafeParcelWriter.writeString(dest, 8, this.installerPackage, false);
        SafeParcelWriter.writeHeader(dest, 9, 4);
        // Booleans go out as a 4-byte int: true as 1, false as 0.
        dest.writeInt(this.analyticsEnabled ? 1 : 0);
        SafeParcelWriter.writeHeader(dest, 10, 4);
        dest.writeInt(this.adsEnabled ? 1 : 0);
        SafeParcelWriter.writeHeader(dest, 11, 8);
        dest.writeLong(this.firstOpenTime);

        SafeParcelWriter.writeString(dest, 12, this.appName, false);
        SafeParcelWriter.writeHeader(dest, 13, 8);
        dest.writeLong(this.timeZoneOffset);
        SafeParcelWriter.writeHeader(dest, 14, 8);
        dest.writeLong(this.lastSessionStartTime);
        SafeParcelWriter.writeHeader(dest, 15, 4);
        dest.writeInt(this.appVersionCode);
        SafeParcelWriter.writeHeader(dest, 16, 4);
        dest.writeInt(this.debugEnabled ? 1 : 0);
        SafeParcelWriter.writeHeader(dest, 18, 4);
        dest.writeInt(this.dataCollectionEnabled ? 1 : 0);
        SafeParcelWriter.writeString(dest, 19, this.appSignature, false);
        // The object variant is needed because this field may be null, and unboxing it for
        // writeInt would throw a NullPointerException.
        SafeParcelWriter.writeBooleanObject(dest, 21, this.trafficSourceEnabled);
        SafeParcelWriter.writeHeader(dest, 22, 8);
        dest.writeLong(this.trialDuration);
        SafeParcelWriter.writeStringList(dest, 23, this.eventFilters, false);
        SafeParcelWriter.writeString(dest, 24, this.appStoreId, false);
        SafeParcelWriter.writeString(dest, 25, this.campaignName, false);
        SafeParcelWriter.writeString(dest, 26, this.campaignSource, false);
        SafeParcelWriter.writeString(dest, 27, this.campaignMedium, false);
        SafeParcelWriter.writeHeader(dest, 28, 4);
        dest.writeInt(this.firstLaunch ? 1 : 0);
        SafeParcelWriter.writeHeader(dest, 29, 8);
        dest.writeLong(this.lastInstallTime);
        SafeParcelWriter.writeHeader(dest, 30, 4);
        dest.writeInt(this.sessionNumber);
        SafeParcelWriter.writeString(dest, 31, this.referrerUrl, false);
        SafeParcelWriter.writeHeader(dest, 32, 4);
        dest.writeInt(this.orderIndex);
        SafeParcelWriter.writeHeader(dest, 34, 8);
        dest.writeLong(this.lastBackgroundTime);
        SafeParcelWriter.writeString(dest, 35, this.userAgent, false);
        SafeParcelWriter.writeString(dest, 36, this.language, false);
        // Closes the header opened at the start; it must be the last write for this object.
        SafeParcelWriter.finishObjectHeader(flags, dest);
    }

    /**
     * Validating constructor: checkNotEmpty throws on a null or empty packageName before any field
     * is set, an empty gmpAppId is stored as null, and timeZoneOffset and appStoreId are fixed to
     * 0 and null. Its parameter order differs from the other constructor (firstOpenTime is the 4th
     * argument here but the 10th there), so each argument must be matched against the right
     * signature.
     */
    public AppMetadata(String packageName, String gmpAppId, String appInstanceId, long firstOpenTime,
                       String appVersion, long creationTime, long lastActivityTime, String installerPackage,
                       boolean analyticsEnabled, boolean adsEnabled, String appName,
                       long lastSessionStartTime, int appVersionCode, boolean debugEnabled,
                       boolean dataCollectionEnabled, String appSignature, Boolean trafficSourceEnabled,
                       long trialDuration, List eventFilters, String campaignName, String campaignSource,
                       String campaignMedium, boolean firstLaunch, long lastInstallTime, int sessionNumber,
                       String referrerUrl, int orderIndex, long lastBackgroundTime, String userAgent,
                       String language) {
        Preconditions.checkNotEmpty(packageName);
        this.packageName = packageName;
        // For example "" becomes null, and writeToParcel then leaves id 3 out of the parcel; null
        // stays null and any other string is kept as is.
        this.gmpAppId = TextUtils.isEmpty(gmpAppId) ? null : gmpAppId;
        this.appInstanceId = appInstanceId;
        this.firstOpenTime = firstOpenTime;
        this.appVersion = appVersion;
        this.creationTime = creationTime;
        this.lastActivityTime = lastActivityTime;
        this.installerPackage = installerPackage;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.appName = appName;
        this.timeZoneOffset = 0;
        this.lastSessionStartTime = lastSessionStartTime;
        this.appVersionCode = appVersionCode;
        this.debugEnabled = debugEnabled;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.appSignature = appSignature;
        this.trafficSourceEnabled = trafficSourceEnabled;
        this.trialDuration = trialDuration;
        this.eventFilters = eventFilters;
        this.appStoreId = null;
        this.campaignName = campaignName;
        this.campaignSource = campaignSource;
        this.campaignMedium = campaignMedium;
        this.firstLaunch = firstLaunch;
        this.lastInstallTime = lastInstallTime;
        this.sessionNumber = sessionNumber;
        this.referrerUrl = referrerUrl;
        this.orderIndex = orderIndex;
        this.lastBackgroundTime = lastBackgroundTime;
        this.userAgent = userAgent;
        this.language = language;
    }

    /**
     * Copies all 32 arguments unchanged and checks none of them, so an empty packageName or
     * gmpAppId is kept, and timeZoneOffset and appStoreId take whatever values are passed.
     */
    public AppMetadata(String packageName, String gmpAppId, String appInstanceId, String appVersion, long creationTime,
                       long lastActivityTime, String installerPackage, boolean analyticsEnabled, boolean adsEnabled, long firstOpenTime, String appName,
                       long timeZoneOffset, long lastSessionStartTime, int appVersionCode, boolean debugEnabled, boolean dataCollectionEnabled, String appSignature,
                       Boolean trafficSourceEnabled, long trialDuration, ArrayList eventFilters, String appStoreId, String campaignName,
                       String campaignSource, String campaignMedium, boolean firstLaunch, long lastInstallTime, int sessionNumber, String referrerUrl, int orderIndex,
                       long lastBackgroundTime, String userAgent, String language) {
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.appVersion = appVersion;
        this.creationTime = creationTime;
        this.lastActivityTime = lastActivityTime;
        this.installerPackage = installerPackage;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.firstOpenTime = firstOpenTime;
        this.appName = appName;
        this.timeZoneOffset = timeZoneOffset;
        this.lastSessionStartTime = lastSessionStartTime;
        this.appVersionCode = appVersionCode;
        this.debugEnabled = debugEnabled;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.appSignature = appSignature;
        this.trafficSourceEnabled = trafficSourceEnabled;
        this.trialDuration = trialDuration;
        this.eventFilters = eventFilters;
        this.appStoreId = appStoreId;
        this.campaignName = campaignName;
        this.campaignSource = campaignSource;
        this.campaignMedium = campaignMedium;
        this.firstLaunch = firstLaunch;
        this.lastInstallTime = lastInstallTime;
        this.sessionNumber = sessionNumber;
        this.referrerUrl = referrerUrl;
        this.orderIndex = orderIndex;
        this.lastBackgroundTime = lastBackgroundTime;
        this.userAgent = userAgent;
        this.language = language;
    }
}
