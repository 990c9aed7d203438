// Stand-in for the Tasks API's executors: DIRECT runs each runnable inline.
package tasks;

import com.google.android.gms.internal.consent_sdk.w_2;

public class TaskExecutors {
	public static final w_2 DIRECT = new w_2();
}
