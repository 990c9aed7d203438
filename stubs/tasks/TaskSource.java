// Stand-in for the Tasks API's TaskCompletionSource: settles its task (CompletionSource is the one to build).
package tasks;

public abstract class TaskSource {
	public final TaskState task = new TaskState();

	public void reject(Exception e) {
		task.failWith(e);
	}

	public void setResult(Object value) {
		task.succeedWith(value);
	}
}
