// Stand-in for an ads SDK internal (no ads are shown here): the click-tagging failure.
package com.google.android.gms.internal.ads;

public class bf extends RuntimeException {
}
