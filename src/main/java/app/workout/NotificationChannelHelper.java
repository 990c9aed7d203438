/*
 * getChannel asks the manager for the registered channel with this id; the platform returns null
 * if it was never created.
 */
package app.workout;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The workout notification's one channel. */
public final class NotificationChannelHelper {
	public static final String CHANNEL_ID = "workout";

	public static NotificationChannel getChannel(NotificationManager manager) {
		return manager.getNotificationChannel(CHANNEL_ID);
	}
}
