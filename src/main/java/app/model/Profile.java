/*
 * An immutable value object: all five fields are final and set only by the constructor. The
 * constructor does no checks on target or appName, so callers must pass valid values.
 */
package app.model;

/**
 * A training program: its goal (target reps of the max test) and leaderboard name. The built-in ones
 * have enabled set; user programs are stored by Util.saveProfiles.
 */
public final class Profile {
    public final int id;
    public final int target;
    public final boolean enabled;
    public final boolean leaderboardEnabled;
    public final String appName;

    public Profile(int id, int target, boolean enabled, boolean leaderboardEnabled, String appName) {
        this.id = id;
        this.target = target;
        this.enabled = enabled;
        this.leaderboardEnabled = leaderboardEnabled;
        this.appName = appName;
    }
}
