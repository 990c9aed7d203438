package app.workout;

import app.exercise.ValueUpdater;
import java.util.TimerTask;

/** The workout service's one-second tick (kind 1, the only one built). */
public final class WorkoutTimerTask extends TimerTask {
	public final WorkoutService service;

	public WorkoutTimerTask(WorkoutService service, int kind) {
		this.service = service;
	}

	@Override
	public final void run() {
		WorkoutService.advanceWorkout(service);
		// The shown count follows the stored value.
		service.handler.post(new ValueUpdater(service.getSharedPreferences("powerups_abs_prefs", 0)
				.getInt("state_workout_value", 0), true));
	}
}
