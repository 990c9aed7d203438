// Stand-in for Play Core's connected-service task: runs the request once posted.
package service;

import review.ReviewRequestTask;
import tasks.ResultSource;

public final class ServiceTask implements Runnable {
	private final ReviewRequestTask task;

	public ServiceTask(ServiceConnector connector, ResultSource<?> source, ResultSource<?> pending, ReviewRequestTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.run();
	}
}
