// Stand-in for a consent SDK internal (no consent form is shown here): a consent task with its executor.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

public class x_2 {
	public Executor d;
}
