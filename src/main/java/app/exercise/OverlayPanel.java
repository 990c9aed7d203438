/*
 * An empty RelativeLayout tied to the activity. All of its content and its hiding are handled from
 * outside, because it adds nothing itself.
 */
package app.exercise;

import android.widget.RelativeLayout;

import com.belritor.abs.main.MainActivity;

/** The promo layer over the home screen; HomeView fills it, ClickRouter kind 0 hides it. */
public final class OverlayPanel extends RelativeLayout {
    public OverlayPanel(MainActivity activity) {
        super(activity);
    }
}
