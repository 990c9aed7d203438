// Stand-in for an ads SDK internal (no ads are shown here): a config flag.
package com.google.android.gms.internal.ads;

public class ym {
}
