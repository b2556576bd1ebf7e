// Stand-in for AndroidX RecyclerView's saved span lookup item.
package androidx.recyclerview.widget;

public final class f2_2 {
    public int a;
    public int b;
    public int[] c;
    public boolean d;
}
