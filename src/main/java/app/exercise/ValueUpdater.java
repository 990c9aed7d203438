/*
 * Pushes a value into one of two static counters on MainActivity when it is run. primary selects
 * workoutCounter, and false selects testCounter.
 */
package app.exercise;

import com.belritor.abs.main.MainActivity;

import workout.ValueView;

public final class ValueUpdater implements Runnable {
  public final int value;
  public final boolean primary;

  public ValueUpdater(int value, boolean primary) {
    this.primary = primary;
    this.value = value;
  }

  @Override
  public final void run() {
    try {
      if (primary) {
        ValueView valueState = MainActivity.workoutCounter;
        // Nothing happens when the chosen counter has not been set.
        if (valueState != null)
          valueState.setValue(value);
      } else {
        ValueView valueState = MainActivity.testCounter;
        if (valueState != null)
          valueState.setValue(value);
      }
    } catch (Exception e) { } // just ignore
  }
}
