// Stand-in for androidx ProfileInstaller (names shrunk): there is no ART profile to install here.
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

public final class c_2 {
	/** The diagnostics callback that ignores every report. */
	public static final Object a = new Object();

	public static void b(Context context, Executor executor, Object diagnostics, boolean force) {
	}
}
