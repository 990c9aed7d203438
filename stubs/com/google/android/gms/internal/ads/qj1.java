// Stand-in for an ads SDK internal (no ads are shown here): a JS engine.
package com.google.android.gms.internal.ads;

public class qj1 {
}
