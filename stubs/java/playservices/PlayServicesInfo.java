// Stand-in for Play services' GOOGLE_PLAY_SERVICES_VERSION_CODE (a second copy of v3.f_2).
package playservices;

public final class PlayServicesInfo {
    public static final int VERSION_CODE = v3.f_2.a;

    private PlayServicesInfo() {
    }
}
