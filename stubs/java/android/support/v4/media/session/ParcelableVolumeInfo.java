// Stand-in for AndroidX media's ParcelableVolumeInfo (five volume numbers).
package android.support.v4.media.session;

public final class ParcelableVolumeInfo {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
}
