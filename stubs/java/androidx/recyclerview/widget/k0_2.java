// Stand-in for AndroidX RecyclerView's saved anchor position.
package androidx.recyclerview.widget;

public final class k0_2 {
    public int a;
    public int b;
    public boolean c;
}
