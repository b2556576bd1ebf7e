// Stand-in for a work executor (only named as a type).
package executor;

public class TaskExecutor {
}
