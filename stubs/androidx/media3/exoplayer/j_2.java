// Stand-in for media3's PlayerMessage (names shrunk): a = target, c = type, d = payload.
package androidx.media3.exoplayer;

import playback.DeliveryException;

public class j_2 {
	public interface Target {
		void v(int type, Object payload) throws DeliveryException;
	}

	public Target a;
	public int c;
	public Object d;

	/** Wakes whoever waits for the message. */
	public synchronized void a(boolean delivered) {
		notifyAll();
	}
}
