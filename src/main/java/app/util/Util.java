/*
 * Builds an exercise's profile list from three fixed built-ins followed by a semicolon-separated
 * string stored per exercise, and writes that string back. ProfileLookup searches the combined
 * list. The two double helpers stand apart from the profiles.
 */
package app.util;

import android.content.Context;

import app.model.Exercise;
import app.model.Profile;
import app.storage.PrefStore;

import java.util.ArrayList;

/** Profile lists of an exercise, and two double helpers for app.math. */
public final class Util {
    /** Goals of the built-in profiles, ids 1..3 (model.Schedule holds their plan factors). */
    private static final int[] TARGETS = {100, 200, 300};

    /** The built-in profiles followed by the stored ones. */
    public static ArrayList<Profile> loadProfiles(Context ctx, Exercise exercise) {
        ArrayList<Profile> list = new ArrayList<>();
        for (int i = 0; i < TARGETS.length; i++) {
            // Each id is the array index plus 1, both flags are on, and the name is the exercise's
            // name() in lower case plus the goal, e.g. "x_100" for name X.
            list.add(new Profile(i + 1, TARGETS[i], true, true, exercise.name().toLowerCase() + "_" + TARGETS[i]));
        }
        list.addAll(loadSavedProfiles(ctx, exercise));
        return list;
    }

    /** Stored as "id,target,enabled,leaderboard,appName;" per profile, under "profiles_" + exercise id. */
    public static ArrayList<Profile> loadSavedProfiles(Context ctx, Exercise exercise) {
        ArrayList<Profile> list = new ArrayList<>();
        for (String s : PrefStore.getString(ctx, "profiles_" + exercise.id(), "").split(";")) {
            if (s.isEmpty()) {
                continue;
            }
            // Limit -1 keeps trailing empty fields, so "4,150,1,0,;" still yields five fields with
            // an empty appName. A flag is true only for "1", and an entry that is short or not
            // numeric throws.
            String[] f = s.split(",", -1);
            list.add(new Profile(Integer.parseInt(f[0]), Integer.parseInt(f[1]), "1".equals(f[2]), "1".equals(f[3]), f[4]));
        }
        return list;
    }

    public static void saveProfiles(Context ctx, Exercise exercise, ArrayList<Profile> profiles) {
        // The fields are written with no escaping, so an entry reads back whole only while appName
        // holds neither ',' nor ';'.
        StringBuilder sb = new StringBuilder();
        for (Profile p : profiles) {
            sb.append(p.id).append(',').append(p.target).append(',').append(p.enabled ? 1 : 0).append(',')
                    .append(p.leaderboardEnabled ? 1 : 0).append(',').append(p.appName).append(';');
        }
        PrefStore.putString(ctx, "profiles_" + exercise.id(), sb.toString());
    }

    public static boolean isFinite(double d) {
        // Every comparison with NaN is false, so NaN gives false, as do both infinities.
        return Double.NEGATIVE_INFINITY < d && d < Double.POSITIVE_INFINITY;
    }

    /** The 53-bit significand of a finite d with its implicit bit; subnormals are shifted by one. */
    public static long getSignificand(double d) {
        long bits = Double.doubleToRawLongBits(d) & 0x000FFFFFFFFFFFFFL;
        // getExponent gives MIN_EXPONENT - 1 for zero and subnormals, which have no implicit bit
        // but scale like exponent MIN_EXPONENT, hence the shift. For example, 1.0 gives 2^52 and
        // zero gives 0.
        return Math.getExponent(d) == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x0010000000000000L;
    }
}
