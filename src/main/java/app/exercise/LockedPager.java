/*
 * A SwipePager that returns false from both touch handlers, so the user can't swipe between pages;
 * code moves it with setCurrentItem, as HomeView does.
 */
package app.exercise;

import android.view.MotionEvent;

import com.belritor.abs.main.MainActivity;

import app.pager.SwipePager;

public final class LockedPager extends SwipePager {
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    public LockedPager(MainActivity activity) {
        super(activity);
    }
}
