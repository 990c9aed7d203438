// Stand-in for a consent SDK internal (no consent form is shown here): a provider.
package com.google.android.gms.internal.consent_sdk;

public interface v8_2 {
	Object b_4();
}
