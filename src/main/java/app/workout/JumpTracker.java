/*
 * A process-wide static flag; stop only clears it and does not use the context.
 */
package app.workout;

import android.content.Context;

/** Whether a jump-counting session runs; stopped when a set, test or workout ends. */
public final class JumpTracker {
	public static boolean active;

	public static void stop(Context context) {
		active = false;
	}
}
