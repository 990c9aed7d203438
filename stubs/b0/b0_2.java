// Stand-in for androidx ViewCompat (names shrunk).
package b0;

import android.view.View;

public final class b0_2 {
	public static final class d_2 {
		public static void u(View view, b0.d_2 listener) {
			view.setOnApplyWindowInsetsListener(listener);
		}
	}
}
