// Stand-in for media3's PlayerControlView (names shrunk): no player is shown here.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.player.PlayerHandle;

public class c_2 extends FrameLayout {
	public PlayerHandle I0;
	public g_2 E;
	public PopupWindow J;

	public c_2(Context context) {
		super(context);
	}

	/** Updates the progress bar; there is none here. */
	public void s() {
	}

	/** Settings list adapter: its sub-texts. */
	public static final class g_2 {
		public String[] d;
	}

	/** Audio track list adapter. */
	public static final class a_2 {
		public c_2 this$0$;
	}

	/** Text track list adapter. */
	public static final class i_2 {
		public c_2 this$0$;
	}
}
