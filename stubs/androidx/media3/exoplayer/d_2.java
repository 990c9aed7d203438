// Stand-in for media3 player internals (names shrunk): the context and the state that takes the
// audio session id.
package androidx.media3.exoplayer;

import android.content.Context;

import media.MessageQueue;

public class d_2 {
	public Context e;
	public State E;

	public static final class State {
		public int audioSessionId;
		public MessageQueue queue;
	}
}
