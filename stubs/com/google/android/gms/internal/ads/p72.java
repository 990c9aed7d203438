// Stand-in for an ads SDK internal (no ads are shown here): a player message.
package com.google.android.gms.internal.ads;

public class p72 {
}
