// Stand-in for an ads SDK internal (no ads are shown here): an OMID session.
package com.google.android.gms.internal.ads;

public class sv0 {
}
