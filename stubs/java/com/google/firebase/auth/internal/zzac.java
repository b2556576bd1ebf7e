// Stand-in for Firebase Auth's user parcelable, the default FirebaseUser (the fields the code fills).
package com.google.firebase.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzafm;

import java.util.ArrayList;

import com.google.firebase.auth.zzf;

public final class zzac {
    public zzafm cachedTokenState;
    public zzy defaultAuthUserInfo;
    public String firebaseAppName;
    public String userType;
    public String currentVersion;
    public ArrayList userInfos;
    public ArrayList providers;
    public Boolean anonymous;
    public zzae metadata;
    public boolean isNewUser;
    public zzf defaultOAuthCredential;
    public zzbg multiFactorInfoList;
    public ArrayList enrolledPasskeys;
}
