// Stand-in for a consent SDK internal (no consent form is shown here): a form-load callback.
package com.google.android.gms.internal.consent_sdk;

public class h1_2 {
}
