// Stand-in for a consent SDK internal (no consent form is shown here): the consent form.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public class d5_2 {
	public d5_2(Application app, j_2 info) {
	}
}
