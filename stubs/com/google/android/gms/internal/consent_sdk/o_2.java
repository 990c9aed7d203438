// Stand-in for a consent SDK internal (no consent form is shown here): the form loader.
package com.google.android.gms.internal.consent_sdk;

public class o_2 {
	public void b(Object callback, h1_2 onFailure) {
	}
}
