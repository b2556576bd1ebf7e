// Stand-in for Play services' AuthorizationRequest.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Bundle;

import java.util.ArrayList;

public final class AuthorizationRequest {
    public final ArrayList scopes;
    public final String firstString;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Account account;
    public final String secondString;
    public final String thirdString;
    public final boolean thirdFlag;
    public final Bundle bundle;

    public AuthorizationRequest(
            ArrayList scopes,
            String firstString,
            boolean firstFlag,
            boolean secondFlag,
            Account account,
            String secondString,
            String thirdString,
            boolean thirdFlag,
            Bundle bundle) {
        this.scopes = scopes;
        this.firstString = firstString;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.account = account;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.thirdFlag = thirdFlag;
        this.bundle = bundle;
    }
}
