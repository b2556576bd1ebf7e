// Stand-in for AndroidX's ComponentActivity: the platform Activity.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
