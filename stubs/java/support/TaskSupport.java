// Stand-in for a task support object a callback holder can carry (only named as a type).
package support;

public class TaskSupport {
}
