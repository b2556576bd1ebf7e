// Stand-in for AndroidX fragment's FragmentManagerState (the FragmentManager's saved state).
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Unlike AndroidX, this is not Parcelable and has no creator.
 */
public final class FragmentManagerState {
    public ArrayList<String> mActive;
    public ArrayList<String> mAdded;
    public BackStackRecordState[] mBackStack;
    public int mBackStackIndex;
    public String mPrimaryNavActiveWho;
    public ArrayList<String> mBackStackStateKeys;
    public ArrayList<BackStackState> mBackStackStates;
    public ArrayList<FragmentManager$LaunchedFragmentInfo> mLaunchedFragments;
}
