// Stand-in for a Play services result parcelable carrying a string and a list of strings.
package result;

import java.util.ArrayList;

public final class ListHolder {
    public final String value;
    public final ArrayList list;

    public ListHolder(String value, ArrayList list) {
        this.value = value;
        this.list = list;
    }
}
