/*
 * Uses the shared CHANNEL_ID, so builders and lookups name the same channel. "Workout" is the name
 * shown in system settings, and NotificationChannel needs API 26.
 */
package app.workout;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds the workout channel: silent, the service plays its own cues. */
public final class ChannelFactory {
	public static NotificationChannel create() {
		return new NotificationChannel(NotificationChannelHelper.CHANNEL_ID, "Workout", NotificationManager.IMPORTANCE_LOW);
	}
}
