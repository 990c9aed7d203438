/*
 * Pairs each built-in profile id with the base reps added to every set, and computes a set's reps
 * from a test result.
 */
package model;

/** Plan factors of the built-in profiles (Util.loadProfiles): harder programs add base reps to every set. */
public enum Schedule {
    BASIC(1, 0f), STRONG(2, 1f), ATHLETE(3, 2f);

    private final int profileId;
    private final float base;

    Schedule(int profileId, float base) {
        this.profileId = profileId;
        this.base = base;
    }

    public int profileId() {
        return profileId;
    }

    public float base() {
        return base;
    }

    /** Reps of one set: percent of the test result plus base, at least 1. E.g. (1, 40, 50) gives 21. */
    public static int compute(float base, int result, int percent) {
        // result * percent is multiplied as ints before the float division, and the result is
        // rounded and then clamped, so a zero result with base 0 still gives 1.
        return Math.max(1, Math.round(result * percent / 100f + base));
    }
}
