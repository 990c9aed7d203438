/*
 * Each run on the service's timer thread rereads the rest flag that RestTickTask stores, and
 * advances the workout only while that flag is 1.
 */
package app.workout;

import app.storage.PrefStore;
import java.util.TimerTask;

/** The workout service's one-second tick (kind 1, the only one built). */
public final class WorkoutTimerTask extends TimerTask {
	public final WorkoutService service;

	public WorkoutTimerTask(WorkoutService service, int kind) {
		this.service = service;
	}

	@Override
	public final void run() {
		// The service counts only the rests; each set's count is the screen's (CountPanel).
		if (PrefStore.isRest(service)) {
			WorkoutService.advanceWorkout(service);
		}
	}
}
