/*
 * Supplies the exercise grid with eight tiles, each an image with a centred title laid over it.
 * titles and icons are parallel lists of resource ids in a fixed exercise order, which
 * ExerciseClickListener relies on when mapping a position to an exercise. Each tile is built once
 * and cached in itemViews; later requests for the same position return the cached view and ignore
 * convertView. The title text size is worked out once in the constructor so that the longest of
 * the eight titles fits.
 */
package app.exercise;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;

import java.util.ArrayList;

import ui.Dimens;
import ui.FontLib;

public final class ExerciseAdapter extends BaseAdapter {
  /**
   * Cache of built tiles by position, filled lazily by getView.
   */
  public final ArrayList itemViews;
  /**
   * Mipmap ids at the same positions as titles.
   */
  public final ArrayList icons;
  public final ArrayList titles;
  public final int rowHeight;
  public final int columnWidth;
  /**
   * Pixel text size shared by every tile title.
   */
  public final int titleSize;
  public final MainActivity activity;

  @Override
  public final int getCount() {
    return this.titles.size();
  }

  @Override
  public final long getItemId(int index) {
    return (long)index;
  }

  @Override
  public final Object getItem(int index) {
    return this.titles.get(index);
  }

  @Override
  public final View getView(int index, View convertView, ViewGroup parent) {
    // Returns the cached tile when one exists for this position; otherwise builds a new one.
    if (index < this.itemViews.size() && this.itemViews.get(index) != null) {
      return (ItemView) this.itemViews.get(index);
    } else {
      MainActivity context = this.activity;
      ItemView view = new ItemView(context);
      int cW = this.columnWidth;
      int cH = this.rowHeight;
      IndexedImageView image = new IndexedImageView(context, cH, cW);
      view.image = image;
      image.setScaleType(ScaleType.CENTER_CROP);
      // -1 is MATCH_PARENT, so the image spans the column and is rowHeight tall.
      image.setLayoutParams(new LayoutParams(-1, cH));
      view.addView(image);
      TextView title = new TextView(context);
      // A faint dark backing and a shadow keep the light title readable over the image.
      title.setBackgroundColor(Color.argb(20, 0, 0, 0));
      title.setTextColor(Color.argb(200, 255, 255, 255));
      int c = Color.argb(200, 0, 0, 0);
      title.setShadowLayer(1, 1, 1, c);
      title.setGravity(Gravity.CENTER);
      title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)this.titleSize);
      FontLib font = FontLib.ROBOTO_BOLD;
      Typeface face = font.typeface(context);
      title.setTypeface(face);
      // The title has the same height as the image and is pinned to the top, so it covers the
      // image exactly and its centred text sits in the middle of the tile.
      LayoutParams params = new LayoutParams(-1, cH);
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      title.setLayoutParams(params);
      view.addView(title);
      // Titles are stored as boxed Integer resource ids and are unboxed here for setText.
      int titleResId = (Integer) this.titles.get(index);
      title.setText(titleResId);
      image.setScaleType(ScaleType.CENTER_CROP);
      int imgResId = (Integer) icons.get(index);
      image.setImageResource(imgResId);
      // Caches the new tile at its position so that the first branch returns it on later calls.
      this.itemViews.add(index, view);
      return view;
    }
  }

  public ExerciseAdapter(MainActivity activity, int rowHeight, int columnWidth) {
    super();
    this.activity = activity;
    this.rowHeight = rowHeight;
    this.columnWidth = columnWidth;
    // Measures all eight titles to find the widest, so a single text size fits every tile.
    String longestTitle = Dimens.longestText(activity,
        new int[]{R.string.app_name_pushups, R.string.app_name_pullups,
                  R.string.app_name_situps, R.string.app_name_dips, R.string.app_name_plank,
                  R.string.app_name_squats, R.string.app_name_run, R.string.app_name_jumps});
    int titleH = Dimens.dp(37);
    int s = Dimens.screenWidth;
    // Titles may use at most 60% of the screen width, e.g. 648 px on a 1080 px screen, and 37 dp
    // of height.
    int titleMaxW = (int) (s * 0.6);
    FontLib font = FontLib.ROBOTO_BOLD;
    Typeface face = font.typeface(activity);
    this.titleSize = (int) Dimens.fitTextSize(longestTitle, titleH, titleMaxW, face);
    this.titles = new ArrayList();
    this.titles.add(R.string.app_name_pushups);
    this.titles.add(R.string.app_name_pullups);
    this.titles.add(R.string.app_name_situps);
    this.titles.add(R.string.app_name_dips);
    this.titles.add(R.string.app_name_plank);
    this.titles.add(R.string.app_name_squats);
    this.titles.add(R.string.app_name_run);
    this.titles.add(R.string.app_name_jumps);
    this.icons = new ArrayList();
    // Only position 2, the sit-ups tile, has its own image; every other position uses the
    // transparent mipmap.
    this.icons.add(R.mipmap.transparent);
    this.icons.add(R.mipmap.transparent);
    this.icons.add(R.mipmap.app_situps);
    this.icons.add(R.mipmap.transparent);
    this.icons.add(R.mipmap.transparent);
    this.icons.add(R.mipmap.transparent);
    this.icons.add(R.mipmap.transparent);
    this.icons.add(R.mipmap.transparent);
    this.itemViews = new ArrayList();
  }

  /**
   * Tile container that keeps a reference to its image so ParallaxScrollListener can shift it
   * while scrolling.
   */
  public final class ItemView extends RelativeLayout {
    public IndexedImageView image;

    public ItemView(Context context) {
      super(context);
    }
  }
}
