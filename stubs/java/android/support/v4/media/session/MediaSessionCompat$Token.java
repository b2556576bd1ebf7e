// Stand-in for AndroidX media's MediaSessionCompat.Token (wraps the framework session token).
package android.support.v4.media.session;

public final class MediaSessionCompat$Token {
    public final Object token;

    public MediaSessionCompat$Token(Object token) {
        this.token = token;
    }
}
