// Stand-in for the default work item made from a source object.
package basic;

import task.Task;

public final class DefaultTask implements Task {
    public final Object source;

    public DefaultTask(Object source) {
        this.source = source;
    }
}
