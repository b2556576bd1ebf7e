// Stand-in for the request a TaskFactory is asked to serve (only named as a type).
package task;

public final class TaskRequest {
}
