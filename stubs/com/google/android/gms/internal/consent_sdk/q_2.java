// Stand-in for a consent SDK internal (no consent form is shown here): a consent request.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public class q_2 {
	public AtomicReference d;
}
