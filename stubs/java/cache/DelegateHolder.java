// Stand-in for a holder of the object that delegates to it.
package cache;

public final class DelegateHolder {
    public final Object owner;

    public DelegateHolder(Object owner) {
        this.owner = owner;
    }
}
