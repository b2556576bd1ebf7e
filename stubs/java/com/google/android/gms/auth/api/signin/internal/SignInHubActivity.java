// Stand-in for Play services' sign-in hub activity (only named as a type here).
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;

public class SignInHubActivity extends Activity {
}
