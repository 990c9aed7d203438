// Stand-in for the Tasks API's task implementation: one outcome, then the queued listeners fire.
package tasks;

import java.util.ArrayDeque;

public class TaskState extends Task {
	public final Listeners listeners = new Listeners();
	private boolean complete;
	private Object result;
	private Exception error;

	public void succeedWith(Object value) {
		settle(value, null);
	}

	public void failWith(Exception e) {
		settle(null, e);
	}

	private void settle(Object value, Exception e) {
		synchronized (this) {
			if (complete) throw new IllegalStateException("Task is already complete");
			complete = true;
			result = value;
			error = e;
		}
		flushListeners();
	}

	/** Fires the queued listeners once the task is complete. */
	public void flushListeners() {
		CompletionListenerEntry entry;
		synchronized (this) {
			if (!complete) return;
		}
		while ((entry = listeners.poll()) != null) entry.fire(this);
	}

	@Override
	public synchronized boolean isSuccessful() {
		return complete && error == null;
	}

	/**
	 * Returns the stored value even before completion or after a failure; the Tasks API throws
	 * IllegalStateException or RuntimeExecutionException in those cases.
	 */
	@Override
	public synchronized Object getResult() {
		return result;
	}

	@Override
	public synchronized Exception getException() {
		return error;
	}

	public static final class Listeners {
		private final ArrayDeque<CompletionListenerEntry> queue = new ArrayDeque<>();

		public synchronized void enqueue(CompletionListenerEntry entry) {
			queue.add(entry);
		}

		synchronized CompletionListenerEntry poll() {
			return queue.poll();
		}
	}
}
