/*
 * Creates a parallax effect on the exercise grid by moving each visible tile's image vertically in
 * proportion to where that tile sits between startY and endY.
 */
package app.exercise;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

public final class ParallaxScrollListener implements OnScrollListener {
  /**
   * startY and endY bound the range of row positions that the effect is spread across.
   */
  public final int startY;
  public final int endY;
  public final ExerciseGrid grid;

  @Override
  public final void onScroll(AbsListView grid, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    ExerciseGrid grid1 = this.grid;
    int lastPos = grid1.getLastVisiblePosition();
    int firstPos = grid1.getFirstVisiblePosition();
    int idx = 0;

    // Walks the visible children by child index and stops early if a child is missing.
    for(int lastIdx = lastPos - firstPos; idx <= lastIdx; ++idx) {
      View view = grid1.getChildAt(idx);
      if (view == null)
        break;
      ExerciseAdapter.ItemView itemView = (ExerciseAdapter.ItemView)(view);
      // The row's position measured from inside the grid's top padding.
      int y = itemView.getTop() - grid1.getPaddingTop();
      IndexedImageView image = itemView.image;
      // selectedIndex holds the last y applied to this image, so unchanged rows are skipped.
      if (image.selectedIndex == y)
        continue;
      image.selectedIndex = y;
      // shift the image against the row's position for a parallax effect
      float yF = (this.endY - y) * 1.0F;
      int interval = this.endY - this.startY;
      // progress runs from 0 at startY to 1 at endY, e.g. startY 0, endY 1000 and y 250 give 1 -
      // 750/1000 = 0.25.
      float progress = 1.0F - yF / (float)interval;
      float delta = (float)((image.total - image.position) / 2);
      // With total 500 and position 300, delta is 100, so progress 0.25 scrolls the image by -25.
      image.setScrollY(-(int)(progress * delta));
    }

  }

  @Override
  public final void onScrollStateChanged(AbsListView grid, int scrollState) { }

  public ParallaxScrollListener(ExerciseGrid grid, int startY, int endY) {
    super();
    this.grid = grid;
    this.startY = startY;
    this.endY = endY;
  }
}
