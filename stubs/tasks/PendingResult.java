// Stand-in for Play Core's Task: a result or a failure, handed to listeners on their executors.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class PendingResult<T> {
	public interface SuccessListener<T> {
		void onSuccess(T result);
	}

	public interface ErrorListener {
		void onFailure(Exception error);
	}

	private boolean done;
	private T result;
	private Exception failure;
	private final List<Runnable> waiting = new ArrayList<>();

	/**
	 * Only a failure can be set in this stub; Play Core's task can also complete with a result.
	 */
	public void setFailure(Exception error) {
		List<Runnable> run;
		synchronized (this) {
			if (done) throw new IllegalStateException("Task is already complete");
			done = true;
			failure = error;
			run = new ArrayList<>(waiting);
			waiting.clear();
		}
		for (Runnable r : run) r.run();
	}

	public PendingResult<T> addSuccessListener(Executor executor, SuccessListener<? super T> listener) {
		whenDone(() -> {
			if (failure == null) executor.execute(() -> listener.onSuccess(result));
		});
		return this;
	}

	public PendingResult<T> addFailureListener(Executor executor, ErrorListener listener) {
		whenDone(() -> {
			if (failure != null) executor.execute(() -> listener.onFailure(failure));
		});
		return this;
	}

	private void whenDone(Runnable r) {
		synchronized (this) {
			if (!done) {
				waiting.add(r);
				return;
			}
		}
		r.run();
	}
}
