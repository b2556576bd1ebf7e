// Stand-in for a tracked state value (only named as a type).
package tracking;

public class State {
}
