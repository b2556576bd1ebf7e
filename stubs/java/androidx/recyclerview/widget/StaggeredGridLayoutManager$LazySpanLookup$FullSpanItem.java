// Stand-in for AndroidX RecyclerView's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (a saved span lookup item).
package androidx.recyclerview.widget;

public final class StaggeredGridLayoutManager$LazySpanLookup$FullSpanItem {
    public int mPosition;
    public int mGapDir;
    public int[] mGapPerSpan;
    public boolean mHasUnwantedGapAfter;
}
