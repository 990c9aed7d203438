/*
 * The two-argument Builder ties each notification to CHANNEL_ID, and on API 26+ that channel must
 * already be registered for the notification to show.
 */
package app.workout;

import android.app.Notification;
import android.content.Context;

/** Notification builder on the workout channel (API 26+). */
public final class NotificationBuilderFactory {
	public static Notification.Builder create(Context context) {
		return new Notification.Builder(context, NotificationChannelHelper.CHANNEL_ID);
	}
}
