// Stand-in for media3's HandlerWrapper.
package media;

import android.os.Handler;
import android.os.Looper;

public final class MessageQueue {
	private final Handler handler;

	public MessageQueue(Looper looper) {
		handler = new Handler(looper);
	}

	public Looper getLooper() {
		return handler.getLooper();
	}

	public boolean post(Runnable runnable) {
		return handler.post(runnable);
	}
}
