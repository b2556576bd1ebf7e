// Stand-in for AndroidX Browser's CustomTabColorSchemeParams (only its builder's toolbar colour).
package androidx.browser.customtabs;

public final class CustomTabColorSchemeParams {
    private CustomTabColorSchemeParams() {
    }

    public static final class Builder {
        public Integer mToolbarColor;
    }
}
