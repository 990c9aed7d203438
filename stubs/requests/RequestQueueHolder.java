// Stand-in for the network library's request queue.
package requests;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class RequestQueueHolder {
	public final BlockingQueue<QueuedRequest> queue = new LinkedBlockingQueue<>();
}
