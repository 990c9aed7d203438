// Stand-in for the Tasks API's queued cancel listener.
package tasks;

public class CancelListenerEntry {
	public final Object lock = new Object();
	public Object listener;
}
