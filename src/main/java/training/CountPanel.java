/*
 * Lays out the workout screen. A top bar of fixed height stacks the count gauge and the rest
 * timer, a zero-height anchor sits under it, and a column below holds the set list, the done
 * button and a sensitivity bar. begin stores the day's starting state and reads the plan into
 * reps. reset and refreshState redraw from reps and the stored set index, so reps must be filled
 * before they run. The timer reads reps and sets active when a rest ends.
 */
package training;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.exercise.ActionClickListener;
import app.model.Exercise;
import app.model.Profile;
import app.storage.PrefStore;
import app.workout.WorkoutService;
import com.belritor.abs.R;
import com.belritor.abs.main.MainActivity;
import ui.Dimens;
import workout.ValueView;

/**
 * The running workout: the set's count (MainActivity.workoutCounter) or the rest countdown in one slot on
 * top, below it the sets with the current one in the exercise colour and the done/stop button.
 */
public final class CountPanel extends RelativeLayout {
    public final MainActivity activity;
    public Profile profile;
    public Exercise exercise;
    public final int baseHeight;
    public final int jumpHeight;
    public final ValueView gauge;
    public final RestTimerView timer;
    public final FrameLayout.LayoutParams gaugeParams;
    public final RelativeLayout.LayoutParams barParams;
    public final RelativeLayout.LayoutParams topParams;
    public final View anchorView;
    public final Column contentView;
    public final TextView titleView;
    public final TextView setsView;
    public final TextView actionButton;
    public final TextView sensitivityLabel;
    public final SeekBar sensitivityBar;
    public String fontTag = "<font>";
    /** True during a set, false during rest. */
    public boolean active;
    /** Rest between sets, seconds. */
    public int target;
    public int[] reps;

    public CountPanel(MainActivity activity, int height) {
        super(activity);
        this.activity = activity;
        // The bar takes 30% of the given height, e.g. 300 px of 1000; the gauge, the timer and the
        // anchor's margin all reuse baseHeight so they line up.
        baseHeight = (int) (height * 0.3);
        // A quarter of the given height, e.g. 250 px of 1000, truncated to an int like baseHeight.
        jumpHeight = (int) (height * 0.25);
        FrameLayout bar = new FrameLayout(activity);
        bar.setId(View.generateViewId());
        barParams = new RelativeLayout.LayoutParams(-1, baseHeight);
        addView(bar, barParams);
        gauge = new ValueView(activity, "state_workout_value");
        gaugeParams = new FrameLayout.LayoutParams(-1, baseHeight);
        bar.addView(gauge, gaugeParams);
        MainActivity.workoutCounter = gauge;
        // Timer and gauge share one FrameLayout at the same size, so visibility alone decides
        // which one shows.
        timer = new RestTimerView(activity, this);
        bar.addView(timer, timer.layoutParams);
        anchorView = new View(activity);
        anchorView.setId(View.generateViewId());
        // Zero height: only its top margin, equal to baseHeight, places it right under the bar.
        topParams = new RelativeLayout.LayoutParams(-1, 0);
        topParams.topMargin = baseHeight;
        addView(anchorView, topParams);
        contentView = new Column(activity);
        titleView = contentView.text(Dimens.textSize);
        setsView = contentView.text(Dimens.textSize);
        actionButton = contentView.button(R.string.btn_done, new ActionClickListener(3, this));
        sensitivityLabel = contentView.text(Dimens.smallTextSize);
        sensitivityLabel.setText(R.string.lbl_sensitivity);
        sensitivityBar = new SeekBar(activity);
        contentView.addView(sensitivityBar);
        addView(contentView);
        // A new screen shows no rest: one stored by an earlier screen ends, and its set starts at its planned reps.
        if (PrefStore.isRest(activity)) {
            // The day plan is space-separated reps and the stored set index picks one: plan "10 12
            // 8" at index 1 restores 12, and the index must be within the plan.
            String[] plan = PrefStore.getDayPlan(activity, PrefStore.loadProfile(activity, Exercise.SITUPS), PrefStore.getWorkoutIndex(activity)).split(" ");
            PrefStore.putInt(Integer.parseInt(plan[PrefStore.getInt(0, activity, "state_workout_rep_num")]), activity, "state_workout_value");
            PrefStore.putInt(0, activity, "service_is_rest");
        }
    }

    /** Starts the day's sets from its stored plan, and the workout service. */
    public final void begin(int day) {
        // The day, set index 0 and an empty actual-work record describe the new workout before its
        // plan is read.
        PrefStore.putInt(1, activity, "state_workout_started");
        PrefStore.putInt(day, activity, "state_workout_day");
        PrefStore.putInt(0, activity, "state_workout_rep_num");
        PrefStore.putString(activity, "state_workout_actual_work", "");
        // Same format: "10 12 8" gives reps {10, 12, 8}, and a token that is not a number throws
        // NumberFormatException.
        String[] split = PrefStore.getDayPlan(activity, profile, day).split(" ");
        reps = new int[split.length];
        for (int i = 0; i < split.length; i++) {
            reps[i] = Integer.parseInt(split[i]);
        }
        target = PrefStore.getPlanRest(activity, profile, day);
        PrefStore.putInt(reps[0], activity, "state_workout_value");
        active = true;
        // reset also stops any countdown left running and redraws the set list from the new reps.
        reset();
        gauge.setValue(reps[0]);
        // The service starts too, unpaused and out of any rest: it counts only the rests.
        PrefStore.finishWorkout(activity);
        activity.startService(new Intent(activity, WorkoutService.class));
    }

    /** Shows the current set: the count in the slot, the countdown stopped. */
    public final void reset() {
        timer.finish(false);
        timer.setVisibility(GONE);
        gauge.setVisibility(VISIBLE);
        titleView.setText(R.string.lbl_workout);
        actionButton.setText(R.string.btn_done);
        refreshState();
    }

    /** Lists the sets, the current one in the exercise colour. */
    public final void refreshState() {
        // Set 0 when no index is stored yet.
        int current = PrefStore.getInt(0, activity, "state_workout_rep_num");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < reps.length; i++) {
            // Only the current set is wrapped in fontTag and a closing tag; each entry is followed
            // by two non-breaking spaces.
            sb.append(i == current ? fontTag + reps[i] + "</font>" : String.valueOf(reps[i])).append("&nbsp;&nbsp;");
        }
        setsView.setText(Html.fromHtml(sb.toString()));
    }
}
