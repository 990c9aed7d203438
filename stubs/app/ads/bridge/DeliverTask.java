// Stand-in for the Play services posted delivery: hands the event to the dispatcher when it runs.
package app.ads.bridge;

import y5.ResultEvent;

public class DeliverTask implements Runnable {
	final ResultDispatcher dispatcher;
	final ResultEvent event;

	public DeliverTask(ResultDispatcher dispatcher, ResultEvent event) {
		this.dispatcher = dispatcher;
		this.event = event;
	}

	@Override
	public void run() {
		dispatcher.deliver(event);
	}
}
