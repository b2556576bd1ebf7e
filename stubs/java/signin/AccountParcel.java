// Stand-in for a Play services sign-in parcelable: account strings, a list, the signed-in account and a PendingIntent.
package signin;

import android.app.PendingIntent;

import java.util.ArrayList;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountParcel {
    public final String first;
    public final String second;
    public final String third;
    public final ArrayList list;
    public final GoogleSignInAccount account;
    public final PendingIntent pendingIntent;

    public AccountParcel(
            String first,
            String second,
            String third,
            ArrayList list,
            GoogleSignInAccount account,
            PendingIntent pendingIntent) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.list = list;
        this.account = account;
        this.pendingIntent = pendingIntent;
    }
}
