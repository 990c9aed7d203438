/*
 * Changes the given builder in place and returns nothing, so callers keep using their own builder.
 */
package app.workout;

import android.app.Notification;

/** API 26+ setting of the workout notification: no launcher badge for the per-second count. */
public final class NotificationStyler {
	public static void apply(Notification.Builder builder) {
		builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
	}
}
