// Stand-in for Play Core's TaskExecutors: MAIN runs listeners on the main thread.
package tasks;

import com.google.android.gms.internal.consent_sdk.w_2;

public final class TaskRunners {
	public static final w_2 MAIN = new w_2(true);
}
