// Stand-in for Play services' AccountChangeEventsResponse (the account-changes result).
package com.google.android.gms.auth;

import java.util.ArrayList;

public final class AccountChangeEventsResponse {
    public final int version;
    public final ArrayList events;

    public AccountChangeEventsResponse(int version, ArrayList events) {
        this.version = version;
        this.events = events;
    }
}
