// Stand-in for an ads SDK internal (no ads are shown here): a consent-info value.
package com.google.android.gms.internal.ads;

public class g_2 {
}
