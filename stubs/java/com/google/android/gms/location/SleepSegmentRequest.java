// Stand-in for Play services' SleepSegmentRequest.
package com.google.android.gms.location;

import java.util.ArrayList;

import location.EventRecord;

/**
 * Holds the two values but is not Parcelable, unlike Play services' SleepSegmentRequest, which is.
 */
public final class SleepSegmentRequest {
    public final int requestedDataType;
    public final ArrayList<EventRecord> userPreferredSleepWindow;

    public SleepSegmentRequest(int requestedDataType, ArrayList<EventRecord> userPreferredSleepWindow) {
        this.requestedDataType = requestedDataType;
        this.userPreferredSleepWindow = userPreferredSleepWindow;
    }
}
