/*
 * Holds the two text views of the finished-program total: a small label and a big number.
 * WorkoutPage writes the sum of the profile's results into totalView.
 */
package training;

import android.widget.TextView;

import app.model.Exercise;
import com.belritor.abs.main.MainActivity;
import ui.Dimens;

/** The finished program's total of all recorded results. */
public final class ViewHolder extends Column {
    public final MainActivity activity;
    public Exercise exercise;
    public final TextView totalLabel;
    public final TextView totalView;

    public ViewHolder(MainActivity activity) {
        super(activity);
        this.activity = activity;
        totalLabel = text(Dimens.smallTextSize);
        totalView = text(Dimens.bigTextSize);
    }
}
