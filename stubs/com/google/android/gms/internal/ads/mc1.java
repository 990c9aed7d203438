// Stand-in for an ads SDK internal (no ads are shown here): an event collector.
package com.google.android.gms.internal.ads;

public class mc1 {
}
