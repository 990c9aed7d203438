/*
 * A plain RelativeLayout that HomeView fills with the logo and the menu button.
 */
package app.exercise;

import android.content.Context;
import android.widget.RelativeLayout;

public final class HeaderBar extends RelativeLayout {

    public HeaderBar(Context ctx) {
        super(ctx);
    }
}
