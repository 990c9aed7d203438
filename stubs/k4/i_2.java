// Stand-in for Volley's toolbox entry point (newRequestQueue).
package k4;

import android.content.Context;

import j4.n_2;

public final class i_2 {
    public static n_2 a(Context context) {
        return new n_2();
    }
}
