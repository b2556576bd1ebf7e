/*
 * Pairs an account id with its password, both stored unchanged; SavePasswordRequest carries one of
 * these.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcelable;

/** Read by ParcelableTypeCreator type 13. */
public final class SignInPassword {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(13);

    public final String id;
    public final String password;

    public SignInPassword(String id, String password) {
        this.id = id;
        this.password = password;
    }
}
