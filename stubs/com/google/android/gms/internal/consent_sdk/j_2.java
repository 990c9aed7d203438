// Stand-in for a consent SDK internal (no consent form is shown here): consent information.
package com.google.android.gms.internal.consent_sdk;

public class j_2 {
}
