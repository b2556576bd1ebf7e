// Stand-in for Play services' AccountChangeEventsRequest (an account-changes request).
package com.google.android.gms.auth;

import android.accounts.Account;

/**
 * Built whole here; the library's request uses setters such as setEventIndex.
 */
public final class AccountChangeEventsRequest {
    public final int version;
    public final int eventIndex;
    public final String accountName;
    public final Account account;

    public AccountChangeEventsRequest(int version, int eventIndex, String accountName, Account account) {
        this.version = version;
        this.eventIndex = eventIndex;
        this.accountName = accountName;
        this.account = account;
    }
}
