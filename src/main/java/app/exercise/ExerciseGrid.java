/*
 * Plain GridView subclass that gives ParallaxScrollListener a concrete type.
 */
package app.exercise;

import android.content.Context;
import android.widget.GridView;

public final class ExerciseGrid extends GridView {

  public ExerciseGrid(Context context) {
    super(context);
  }
}
