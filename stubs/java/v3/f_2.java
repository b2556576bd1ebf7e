// Stand-in for Play services' GOOGLE_PLAY_SERVICES_VERSION_CODE under its short name.
package v3;

public final class f_2 {
    public static final int a = 12451000;

    private f_2() {
    }
}
