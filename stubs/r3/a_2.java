// Stand-in for androidx PagerAdapter under its shrunk names (a destroy, b count, c build, d match).
package r3;

import android.view.View;

import app.pager.PagesAdapter;
import app.pager.SwipePager;

public abstract class a_2 extends PagesAdapter {
	public abstract void a(b_2 pager, Object page);

	public abstract int b();

	public abstract Object c(b_2 pager, int position);

	public abstract boolean d(View view, Object page);

	@Override
	public final void destroyItem(SwipePager pager, Object page) {
		a((b_2) pager, page);
	}

	@Override
	public final int getCount() {
		return b();
	}

	@Override
	public final Object instantiateItem(SwipePager pager, int position) {
		return c((b_2) pager, position);
	}

	@Override
	public final boolean isViewFromObject(View view, Object page) {
		return d(view, page);
	}
}
