// Stand-in for androidx PagerAdapter (names shrunk): builds and drops the pages of a SwipePager.
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

public abstract class PagesAdapter {
	/** Observers of the data set; {@code b} is the pager's own one, set by setAdapter. */
	public final DataSetObservable a = new DataSetObservable();
	public DataSetObserver b;

	public abstract void destroyItem(SwipePager pager, Object page);

	public abstract int getCount();

	public abstract Object instantiateItem(SwipePager pager, int position);

	public abstract boolean isViewFromObject(View view, Object page);
}
