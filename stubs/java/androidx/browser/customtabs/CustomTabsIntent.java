// Stand-in for AndroidX Browser's CustomTabsIntent: the tab is a plain ACTION_VIEW intent.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CustomTabsIntent {
    public static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";

    public final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }

    public static final class Builder {
        public final Intent mIntent = new Intent(Intent.ACTION_VIEW);
        public final CustomTabColorSchemeParams.Builder mDefaultColorSchemeBuilder =
                new CustomTabColorSchemeParams.Builder();

        /**
         * Unlike AndroidX, only the toolbar colour extra is added here; no session extra or other
         * defaults go into the intent.
         */
        public CustomTabsIntent build() {
            if (mDefaultColorSchemeBuilder.mToolbarColor != null) {
                mIntent.putExtra(EXTRA_TOOLBAR_COLOR, mDefaultColorSchemeBuilder.mToolbarColor.intValue());
            }
            return new CustomTabsIntent(mIntent);
        }
    }
}
