// Stand-in for a fragment type a callback holder can describe (only named as a type).
package fragment;

public class FragmentOne {
}
