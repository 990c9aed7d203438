// Stand-in for an ads SDK internal (no ads are shown here): a JS-engine unit.
package com.google.android.gms.internal.ads;

public class un {
}
