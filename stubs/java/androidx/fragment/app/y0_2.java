// Stand-in for AndroidX fragment's FragmentManager saved state.
package androidx.fragment.app;

import java.util.ArrayList;

public final class y0_2 {
    public ArrayList<String> a;
    public ArrayList<String> b;
    public b_2[] c;
    public int d;
    public String e;
    public ArrayList<String> f;
    public ArrayList<c_2> j;
    public ArrayList<t0_2> m;
}
