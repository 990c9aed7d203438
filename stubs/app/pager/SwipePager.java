// Stand-in for androidx ViewPager: shows the adapter's page for the current item and
// turns a horizontal drag into the next or previous page.
package app.pager;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SwipePager extends ViewGroup {
	/** Called when another page becomes current. */
	public abstract static class PageListener {
		/**
		 * Only onPageSelected exists, unlike ViewPager's listener, which also reports scrolling
		 * and scroll state.
		 */
		public abstract void onPageSelected(int position);
	}

	/** Created by the first caller that adds a listener. */
	public List<PageListener> pageListeners;
	private PagesAdapter adapter;
	private int current;
	/**
	 * Only the current page is kept, unlike ViewPager, which also keeps neighbouring pages
	 * instantiated.
	 */
	private Object page;
	private final int touchSlop;
	private float downX, downY;
	private boolean dragging;

	public SwipePager(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setAdapter(PagesAdapter adapter) {
		if (this.adapter != null && page != null) this.adapter.destroyItem(this, page);
		page = null;
		this.adapter = adapter;
		adapter.pagerObserver = new DataSetObserver() {
			@Override
			public void onChanged() {
				setCurrentItem(current);
			}
		};
		setCurrentItem(current);
	}

	public int getCurrentItem() {
		return current;
	}

	/** Shows page item (clamped to the adapter's pages); listeners hear of a change of page. */
	public void setCurrentItem(int item) {
		int count = adapter == null ? 0 : adapter.getCount();
		item = Math.max(0, Math.min(item, count - 1));
		boolean changed = item != current;
		if (page != null && (changed || count == 0)) {
			adapter.destroyItem(this, page);
			page = null;
		}
		current = item;
		if (page == null && count > 0) page = adapter.instantiateItem(this, item);
		if (changed && pageListeners != null) {
			for (PageListener listener : new ArrayList<>(pageListeners)) listener.onPageSelected(item);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		track(ev);
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (adapter == null) return false;
		track(ev);
		int action = ev.getActionMasked();
		float dx = ev.getX() - downX;
		if (action == MotionEvent.ACTION_MOVE && dragging) scrollTo((int) -dx, 0);
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			// The pager snaps back at once and judges by distance alone, while ViewPager animates
			// the settle and also counts fling velocity.
			scrollTo(0, 0);
			// A drag over a third of the width (any drag while unmeasured) moves one page.
			if (dragging && action == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 3f) setCurrentItem(current + (dx < 0 ? 1 : -1));
			dragging = false;
		}
		return true;
	}

	/** Starts a drag once the pointer moved past the touch slop, more across than down. */
	private void track(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
			dragging = false;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
			float dx = Math.abs(ev.getX() - downX);
			dragging = dx > touchSlop && dx > Math.abs(ev.getY() - downY);
		}
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int w = getDefaultSize(0, widthSpec), h = getDefaultSize(0, heightSpec);
		setMeasuredDimension(w, h);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, 0, r - l, b - t);
	}
}
