// Stand-in for AndroidX RecyclerView's staggered-grid saved state.
package androidx.recyclerview.widget;

import java.util.List;

public final class g2_2 {
    public int a;
    public int b;
    public int c;
    public int[] d;
    public int e;
    public int[] f;
    public List j;
    public boolean m;
    public boolean n;
    public boolean s;
}
