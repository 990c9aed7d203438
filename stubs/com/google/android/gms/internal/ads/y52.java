// Stand-in for an ads SDK internal (no ads are shown here): a player failure.
package com.google.android.gms.internal.ads;

public class y52 extends RuntimeException {
}
