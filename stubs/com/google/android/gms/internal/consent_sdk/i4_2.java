// Stand-in for a consent SDK internal (no consent form is shown here): the consent information.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public class i4_2 {
	public i4_2(Application app, g_2 info) {
	}
}
