// Stand-in for an ads SDK internal (no ads are shown here): a message writer target.
package com.google.android.gms.internal.ads;

public class se1 {
}
