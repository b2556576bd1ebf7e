// Stand-in for a Play services account parcelable: the account-changes result.
package accounts;

import java.util.ArrayList;

public final class ListResult {
    public final int field1;
    public final ArrayList metadataList;

    public ListResult(int field1, ArrayList metadataList) {
        this.field1 = field1;
        this.metadataList = metadataList;
    }
}
