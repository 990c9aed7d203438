/*
 * Plain static flags, both false when the process starts and not saved here.
 */
package app.workout;

/** Static state of the prompt that a cancelled test schedules at most once. */
public final class RatingPrompt {
	public static boolean ready;
	public static boolean shown;
}
