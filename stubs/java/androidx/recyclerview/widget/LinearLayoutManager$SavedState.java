// Stand-in for AndroidX RecyclerView's LinearLayoutManager.SavedState (the saved anchor position).
package androidx.recyclerview.widget;

public final class LinearLayoutManager$SavedState {
    public int mAnchorPosition;
    public int mAnchorOffset;
    public boolean mAnchorLayoutFromEnd;
}
