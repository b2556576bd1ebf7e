// Stand-in for a pooled work item a TaskFactory makes (only its type is used).
package task;

public interface Task {
}
