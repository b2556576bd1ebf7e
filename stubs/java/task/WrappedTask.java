// Stand-in for a work item made from a source object and a kind.
package task;

public final class WrappedTask implements Task {
    public final Object source;
    public final int kind;

    public WrappedTask(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
