// Stand-in for a Play services location parcelable: an update-interval setting.
package location;

public final class IntervalSetting {
    public final long interval;
    public final boolean flag;

    public IntervalSetting(long interval, boolean flag) {
        this.interval = interval;
        this.flag = flag;
    }
}
