// Stand-in for a Play services location parcelable: an activity-update request.
package location;

import android.os.WorkSource;

public final class UpdateRequest {
    public final long interval;
    public final boolean flag;
    public final WorkSource workSource;
    public final String tag;
    public final int[] codes;
    public final boolean otherFlag;
    public final String name;
    public final long time;
    public final String context;

    public UpdateRequest(
            long interval,
            boolean flag,
            WorkSource workSource,
            String tag,
            int[] codes,
            boolean otherFlag,
            String name,
            long time,
            String context) {
        this.interval = interval;
        this.flag = flag;
        this.workSource = workSource;
        this.tag = tag;
        this.codes = codes;
        this.otherFlag = otherFlag;
        this.name = name;
        this.time = time;
        this.context = context;
    }
}
