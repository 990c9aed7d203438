// Stand-in for an ads SDK internal (no ads are shown here): a component with an executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class fc0 {
	public Executor u;
}
