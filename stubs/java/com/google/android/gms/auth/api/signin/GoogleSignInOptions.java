// Stand-in for Play services' GoogleSignInOptions.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

import bundles.BundleHolder;
import com.google.android.gms.auth.api.identity.ParcelableTypeCreator;

public final class GoogleSignInOptions {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(19);

    public final int field1;
    public final ArrayList scopes;
    public final Account account;
    public final boolean field4;
    public final boolean field5;
    public final boolean field6;
    public final String field7;
    public final String field8;
    public final HashMap<Integer, BundleHolder> extensions;
    public final String field10;

    public GoogleSignInOptions(
            int field1,
            ArrayList scopes,
            Account account,
            boolean field4,
            boolean field5,
            boolean field6,
            String field7,
            String field8,
            HashMap<Integer, BundleHolder> extensions,
            String field10) {
        this.field1 = field1;
        this.scopes = scopes;
        this.account = account;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.extensions = extensions;
        this.field10 = field10;
    }

    /** The extensions by their type (field 2); none when the list is null. */
    public static HashMap<Integer, BundleHolder> j(ArrayList<BundleHolder> holders) {
        HashMap<Integer, BundleHolder> byType = new HashMap<>();
        if (holders != null) {
            for (BundleHolder holder : holders) {
                byType.put(holder.field2, holder);
            }
        }
        return byType;
    }
}
