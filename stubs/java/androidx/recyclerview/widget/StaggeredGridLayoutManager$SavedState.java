// Stand-in for AndroidX RecyclerView's StaggeredGridLayoutManager.SavedState (the staggered grid's saved state).
package androidx.recyclerview.widget;

import java.util.List;

/**
 * Unlike RecyclerView, this is not Parcelable and has neither a creator nor a parcel constructor.
 */
public final class StaggeredGridLayoutManager$SavedState {
    public int mAnchorPosition;
    public int mVisibleAnchorPosition;
    public int mSpanOffsetsSize;
    public int[] mSpanOffsets;
    public int mSpanLookupSize;
    public int[] mSpanLookup;
    public List mFullSpanItems;
    public boolean mReverseLayout;
    public boolean mAnchorLayoutFromEnd;
    public boolean mLastLayoutRTL;
}
