// Stand-in for a fragment lifecycle callback type (only named as a type).
package fragment;

public interface FragmentListener {
}
