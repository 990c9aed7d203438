// Stand-in for a measurement SDK internal: a JS-scope writer.
package com.google.android.gms.internal.measurement;

import androidx.fragment.app.f0_2;

public interface b0_2 {
	f0_2 f(n_2 value);
}
