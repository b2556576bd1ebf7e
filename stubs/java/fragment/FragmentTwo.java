// Stand-in for a second fragment type a callback holder can describe (only named as a type).
package fragment;

public class FragmentTwo {
}
