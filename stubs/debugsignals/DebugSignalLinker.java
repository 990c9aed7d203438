// Stand-in for the ads SDK's debug-signal device linker (no server: never linked).
package debugsignals;

import android.content.Context;

public class DebugSignalLinker {
	public final Object lock = new Object();
	public boolean linked;

	public boolean isLinked() {
		synchronized (lock) {
			return linked;
		}
	}

	public boolean fetchLinkStatus(Context context, String requestId, String token) {
		return false;
	}

	public void sendLinkConfirmation(Context context, String token, String payload, String requestId) {
	}

	public static void showToast(Context context, String text, boolean a, boolean b) {
	}

	public void promptLink(Context context, String requestId, String token) {
	}
}
