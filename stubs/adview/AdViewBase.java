// Stand-in for the ads SDK's base ad view (no ads are shown here).
package adview;

import android.content.Context;
import android.widget.FrameLayout;

import adclient.AdViewManager;

public class AdViewBase extends FrameLayout {
	public AdViewManager manager;

	public AdViewBase(Context context) {
		super(context);
	}
}
