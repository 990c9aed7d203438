// Stand-in for a consent SDK internal (no consent form is shown here): a consent task.
package com.google.android.gms.internal.consent_sdk;

public class c2_2 {
	public void a() {
	}
}
