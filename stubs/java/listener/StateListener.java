// Stand-in for a listener told when a state changes.
package listener;

public interface StateListener {
    void notifyStateChanged();
}
