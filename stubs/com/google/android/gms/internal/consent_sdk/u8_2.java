// Stand-in for a consent SDK internal (no consent form is shown here): a provider.
package com.google.android.gms.internal.consent_sdk;

public class u8_2 implements v8_2 {
	@Override
	public Object b_4() {
		return null;
	}
}
