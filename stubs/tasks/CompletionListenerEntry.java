// Stand-in for the Tasks API's queued completion listener: runs it on its executor.
package tasks;

import java.util.concurrent.Executor;

public class CompletionListenerEntry {
	final Executor executor;
	final CompletionListener listener;

	public CompletionListenerEntry(Executor executor, CompletionListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	void fire(Task task) {
		executor.execute(() -> listener.onComplete(task));
	}
}
