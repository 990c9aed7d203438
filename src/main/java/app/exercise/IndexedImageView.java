/*
 * An ImageView carrying a fixed position and total set at construction, plus a mutable
 * selectedIndex that starts at 0.
 */
package app.exercise;

import android.widget.ImageView;

import com.belritor.abs.main.MainActivity;

public final class IndexedImageView extends ImageView {
    public final int position;
    public final int total;
    public int selectedIndex = 0;

    public IndexedImageView(MainActivity ctx, int pos, int tot) {
        super(ctx);
        this.position = pos;
        this.total = tot;
    }
}
