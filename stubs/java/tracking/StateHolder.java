// Stand-in for a holder of a state, the listeners waiting for its change and a pending request.
package tracking;

import java.util.LinkedList;

import listener.StateListener;

public final class StateHolder {
    public State state;
    public final LinkedList<StateListener> listeners = new LinkedList<>();
    public Object pendingRequest;
}
