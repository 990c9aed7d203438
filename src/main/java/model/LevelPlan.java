/*
 * Holds one day's set reps, copied from an int array into a list, and the rest in seconds between
 * sets.
 */
package model;

import java.util.ArrayList;

/** One day of a week's plan: the reps of its sets and the rest between them. */
public final class LevelPlan {
    public final ArrayList<Integer> reps = new ArrayList<>();
    public final int restSeconds;

    public LevelPlan(int[] reps, int restSeconds) {
        for (int r : reps) {
            this.reps.add(r);
        }
        this.restSeconds = restSeconds;
    }
}
