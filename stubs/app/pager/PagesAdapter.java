// Stand-in for androidx PagerAdapter: builds and drops the pages of a SwipePager.
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

public abstract class PagesAdapter {
	/** Observers of the data set; {@code pagerObserver} is the pager's own one, set by setAdapter. */
	public final DataSetObservable observable = new DataSetObservable();
	/**
	 * There is no notifyDataSetChanged here, unlike PagerAdapter, so refresh by calling
	 * pagerObserver.onChanged.
	 */
	public DataSetObserver pagerObserver;

	public abstract void destroyItem(SwipePager pager, Object page);

	public abstract int getCount();

	public abstract Object instantiateItem(SwipePager pager, int position);

	public abstract boolean isViewFromObject(View view, Object page);
}
