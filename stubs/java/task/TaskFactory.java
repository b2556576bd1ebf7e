// Stand-in for a factory of pooled work items.
package task;

public interface TaskFactory {
    Task createTask(TaskRequest request);
}
