/*
 * An empty RelativeLayout tied to the activity. It adds no views or behaviour of its own.
 */
package app.exercise;

import android.widget.RelativeLayout;

import com.belritor.abs.main.MainActivity;

/** The home screen's first page: HomeView fills it with the header bar and the exercise grid. */
public final class MainPanel extends RelativeLayout {
    public MainPanel(MainActivity activity) {
        super(activity);
    }
}
