// Stand-in for AndroidX media's ParcelableVolumeInfo (five volume numbers).
package android.support.v4.media.session;

public final class ParcelableVolumeInfo {
    public int volumeType;
    public int audioStream;
    public int controlType;
    public int maxVolume;
    public int currentVolume;
}
