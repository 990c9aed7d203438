// Stand-in for androidx ViewPager under its shrunk name: the pager of app.pager.
package r3;

import android.content.Context;

import app.pager.SwipePager;

public class b_2 extends SwipePager {
	public b_2(Context context) {
		super(context);
	}
}
