/*
 * Runs each command at once on the caller's thread, so execute returns only after the command has
 * finished.
 */
package profiles;

import java.util.concurrent.Executor;

/** Executor for the profile installer call of WorkerTask kind 3: runs each step on the calling thread,
 * which DispatchTask kind 2 already moved off the main thread. */
public final class ProfileSettings implements Executor {
	@Override
	public void execute(Runnable command) {
		command.run();
	}
}
