// Stand-in for AndroidX media's MediaSessionCompat (only its class loader is used, to read media extras).
package android.support.v4.media.session;

public final class MediaSessionCompat {
}
