// Stand-in for Play Core's review request: no review service answers here, so the request fails
// with INTERNAL_ERROR (-100).
package review;

import flow.FlowOptions;
import tasks.ResultSource;

public final class ReviewRequestTask implements Runnable {
	private final ResultSource<?> source;

	public ReviewRequestTask(ReviewClient client, ResultSource<?> source, ResultSource<?> pending, FlowOptions options) {
		this.source = source;
	}

	@Override
	public void run() {
		source.result.setFailure(new ReviewError(-100));
	}
}
