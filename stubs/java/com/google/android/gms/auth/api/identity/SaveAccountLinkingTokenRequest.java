// Stand-in for Play services' SaveAccountLinkingTokenRequest.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

import java.util.ArrayList;

public final class SaveAccountLinkingTokenRequest {
    public final PendingIntent pendingIntent;
    public final String field2;
    public final String field3;
    public final ArrayList field4;
    public final String field5;
    public final int field6;

    public SaveAccountLinkingTokenRequest(
            PendingIntent pendingIntent,
            String field2,
            String field3,
            ArrayList field4,
            String field5,
            int field6) {
        this.pendingIntent = pendingIntent;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
    }
}
