// Stand-in for AndroidX Browser's CustomTabsIntent.Builder: the tab is a plain ACTION_VIEW intent.
package customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CustomTabBuilder {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);
    public final ColorScheme colorScheme = new ColorScheme();

    public CustomTab build() {
        if (colorScheme.toolbarColor != null) {
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", colorScheme.toolbarColor.intValue());
        }
        return new CustomTab(intent);
    }

    public static final class ColorScheme {
        public Integer toolbarColor;
    }

    public static final class CustomTab {
        private final Intent intent;

        CustomTab(Intent intent) {
            this.intent = intent;
        }

        public void launchUrl(Context context, Uri url) {
            intent.setData(url);
            context.startActivity(intent);
        }
    }
}
