// Stand-in for an androidx window-insets listener group (names shrunk); kind 8 pads the home view.
package b0;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import ui.Dimens;

public final class d_2 implements View.OnApplyWindowInsetsListener {
	public d_2(int kind) {
	}

	/** Keeps the content clear of the system bars, and centres the narrowed column by Dimens.insetX. */
	@Override
	public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
		if (Build.VERSION.SDK_INT >= 30) {
			Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
			view.setPadding(bars.left + Dimens.insetX, bars.top, bars.right + Dimens.insetX, bars.bottom);
		}
		return insets;
	}
}
