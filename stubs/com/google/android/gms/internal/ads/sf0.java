// Stand-in for an ads SDK internal (no ads are shown here): a pending future holder.
package com.google.android.gms.internal.ads;

public class sf0 {
	public final F x = new F();

	public static class F {
		Object value;

		public boolean isDone() {
			return value != null;
		}

		public void g(Object v) {
			value = v;
		}
	}
}
