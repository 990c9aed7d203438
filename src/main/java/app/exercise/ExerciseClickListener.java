/*
 * Turns a tap on the exercise grid into an Exercise and hands it to the activity. Positions follow
 * the order of ExerciseAdapter's titles, so that list and this switch must be kept in step.
 */
package app.exercise;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.belritor.abs.main.MainActivity;

import app.model.Exercise;

public final class ExerciseClickListener implements OnItemClickListener {
  public final MainActivity activity;

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    Exercise exercise;
    // 0 to 7 match pushups, pullups, situps, dips, plank, squats, run and jumps in the adapter.
    switch (position) {
      case 0:  exercise = Exercise.PUSHUPS; break;
      case 1:  exercise = Exercise.PULLUPS; break;
      case 2:  exercise = Exercise.SITUPS; break;
      case 3:  exercise = Exercise.DIPS; break;
      case 4:  exercise = Exercise.PLANK; break;
      case 5:  exercise = Exercise.SQUATS; break;
      case 6:  exercise = Exercise.RUN; break;
      case 7:  exercise = Exercise.JUMPS; break;
      // Any other position passes null to applyExercise.
      default: exercise = null;
    }
    this.activity.applyExercise(exercise);
  }

  public ExerciseClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }
}
