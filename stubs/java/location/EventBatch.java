// Stand-in for a Play services location parcelable: a batch of activity events.
package location;

import java.util.ArrayList;

public final class EventBatch {
    public final int count;
    public final ArrayList<EventRecord> records;

    public EventBatch(int count, ArrayList<EventRecord> records) {
        this.count = count;
        this.records = records;
    }
}
