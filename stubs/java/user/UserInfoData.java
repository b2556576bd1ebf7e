// Stand-in for Firebase Auth's user parcelable (the fields the code fills).
package user;

import com.google.android.gms.internal.firebase_auth_api.zzafm;

import java.util.ArrayList;

import account.AccountHolder;

public final class UserInfoData {
    public zzafm token;
    public ProfileData profile;
    public String name;
    public String type;
    public String version;
    public ArrayList profiles;
    public ArrayList providers;
    public Boolean anonymous;
    public TimestampPair timestamps;
    public boolean isNew;
    public AccountHolder account;
    public TokenData tokenData;
    public ArrayList entries;
}
