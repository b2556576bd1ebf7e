// Stand-in for a Play services account-transfer parcelable, the account transfer message (it records which fields it was read with).
package auth;

import java.util.ArrayList;
import java.util.HashSet;

public final class MixedParcel {
    public final HashSet fieldIds;
    public final int firstInt;
    public final ArrayList entries;
    public final int secondInt;
    public final ListsParcel lists;

    public MixedParcel(
            HashSet fieldIds,
            int firstInt,
            ArrayList entries,
            int secondInt,
            ListsParcel lists) {
        this.fieldIds = fieldIds;
        this.firstInt = firstInt;
        this.entries = entries;
        this.secondInt = secondInt;
        this.lists = lists;
    }
}
