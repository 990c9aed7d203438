/*
 * Maps levels 1 to 20 onto the constants by ordinal, and converts between a level and the reps it
 * needs from the profile's target.
 */
package model;

import app.model.Profile;

/** Twenty levels on the way to a profile's target: level k starts at k/20 of the target, LEVEL20 is the target. */
public enum Milestone {
    LEVEL1, LEVEL2, LEVEL3, LEVEL4, LEVEL5, LEVEL6, LEVEL7, LEVEL8, LEVEL9, LEVEL10,
    LEVEL11, LEVEL12, LEVEL13, LEVEL14, LEVEL15, LEVEL16, LEVEL17, LEVEL18, LEVEL19, LEVEL20;

    public int level() {
        return ordinal() + 1;
    }

    public static Milestone byLevel(int level) {
        // Levels outside 1 to 20 are clamped, so 0 gives LEVEL1 and 25 gives LEVEL20.
        return values()[Math.max(1, Math.min(20, level)) - 1];
    }

    /** Reps that reach the milestone, e.g. LEVEL5 of a 100 target is 25. */
    public static int repsFor(Milestone m, Profile profile) {
        // Ceiling rounds any fraction up: a target of 30 at LEVEL1 gives 1.5, which becomes 2.
        return (int) Math.ceil(profile.target * m.level() / 20.0);
    }

    /** The highest level the reps reach; below LEVEL1's reps it is still LEVEL1. */
    public static Milestone forReps(Profile profile, int reps) {
        Milestone m = LEVEL1;
        // Every level is checked without stopping early, so the last level whose reps are met
        // wins.
        for (Milestone v : values()) {
            if (reps >= repsFor(v, profile)) {
                m = v;
            }
        }
        return m;
    }
}
