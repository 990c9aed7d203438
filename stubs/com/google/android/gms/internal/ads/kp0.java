// Stand-in for an ads SDK internal (no ads are shown here): a player task.
package com.google.android.gms.internal.ads;

public class kp0 {
	public void a() {
	}
}
