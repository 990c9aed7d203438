// Stand-in for a media3 lambda group; kind 5 hands the new audio session id to the player, which is
// not rebuilt here.
package support;

public final class DeliverTask implements Runnable {
	public DeliverTask(Object state, int kind, Object value) {
	}

	@Override
	public void run() {
	}
}
