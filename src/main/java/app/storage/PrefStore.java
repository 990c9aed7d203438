/*
 * Wraps one SharedPreferences file with typed getters and setters for app state, purchase flags
 * and each profile's progress. Per-profile names get the profileKey suffix, and day plan names
 * also go through dayKey, so clearProfile can find every value of a profile by its ending. Each
 * read takes a default that is returned when the key is absent. Writes go through apply, so they
 * reach disk later, while later reads in the same process already see them.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.Exercise;
import app.model.Profile;
import app.purchase.PurchaseUtils;
import data.ProfileLookup;

import java.util.ArrayList;

/**
 * The app's settings and progress in "powerups_abs_prefs". A profile's own values sit under a name
 * followed by profileKey(profile); a day plan's name also carries its day (1..3), e.g. "plan_reps2_1".
 */
public final class PrefStore {
    /**
     * Mode 0 is Context.MODE_PRIVATE; every call asks for the same named file, which the platform
     * keeps as one instance per process.
     */
    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences("powerups_abs_prefs", 0);
    }

    /**
     * The default comes first here, unlike getString, whose default is its last argument.
     */
    public static int getInt(int def, Context ctx, String key) {
        return prefs(ctx).getInt(key, def);
    }

    public static void putInt(int value, Context ctx, String key) {
        prefs(ctx).edit().putInt(key, value).apply();
    }

    public static String getString(Context ctx, String key, String def) {
        return prefs(ctx).getString(key, def);
    }

    public static void putString(Context ctx, String key, String value) {
        prefs(ctx).edit().putString(key, value).apply();
    }

    /**
     * For id 7 this gives "_7", so getWeek reads "week_7".
     */
    public static String profileKey(Profile profile) {
        return "_" + profile.id;
    }

    /** The selected profile, or null when none is selected (id 0). */
    public static Profile loadProfile(Context ctx, Exercise exercise) {
        // Reads the stored id with default 0 and searches the built-in and stored profiles; an id
        // that matches no profile also gives null.
        return ProfileLookup.find(ctx, exercise, getInt(0, ctx, "state_selected_profile"));
    }

    /** Whether the key holds a value of the profile; the own-programs lists ("profiles_" + exercise id) are none. */
    public static boolean isProfileValue(String key, Profile profile) {
        // For profile 2, "plan_rest1_2" matches, while "profiles_2" also ends with "_2" and is
        // kept out only by the prefix check.
        return key.endsWith(profileKey(profile)) && !key.startsWith("profiles_");
    }

    /** Removes every value of the profile. */
    public static void clearProfile(Context ctx, Exercise exercise, Profile profile) {
        // All removals are staged in one editor and applied once at the end, so the loop over the
        // current keys sees none of them.
        SharedPreferences.Editor e = prefs(ctx).edit();
        for (String key : prefs(ctx).getAll().keySet()) {
            if (isProfileValue(key, profile)) {
                e.remove(key);
            }
        }
        e.apply();
    }

    public static boolean isTestRunning(Context ctx) {
        // Flags are stored as ints, and only 1 reads as on; the same holds for the workout and
        // rest flags below.
        return getInt(0, ctx, "state_test_started") == 1;
    }

    public static boolean isWorkoutRunning(Context ctx) {
        return getInt(0, ctx, "state_workout_started") == 1;
    }

    public static int getWorkoutIndex(Context ctx) {
        return getInt(0, ctx, "state_workout_day");
    }

    public static boolean isRest(Context ctx) {
        return getInt(0, ctx, "service_is_rest") == 1;
    }

    /** Clears the workout service's own phase flags; the caller resets the workout keys. */
    public static void finishWorkout(Context ctx) {
        putInt(0, ctx, "service_is_rest");
        putInt(0, ctx, "service_is_paused");
    }

    /** Written by the purchase flow for each owned, still valid SKU. */
    public static boolean isPurchased(Context ctx, String sku) {
        return getInt(0, ctx, "IAB_PURCHASED_" + sku) == 1;
    }

    public static void setPurchased(Context ctx, String sku, boolean owned) {
        // Writes 0 rather than removing the key, so a SKU that is no longer owned reads false like
        // one never bought.
        putInt(owned ? 1 : 0, ctx, "IAB_PURCHASED_" + sku);
    }

    /** True when any subscription or lifetime SKU is owned. */
    public static boolean isPremium(Context ctx) {
        // Checks the subscription SKUs first, then the lifetime ones, and returns at the first
        // owned SKU; false when neither list holds one.
        for (String[] skus : new String[][]{PurchaseUtils.subscriptionSkus, PurchaseUtils.proSkus}) {
            for (String sku : skus) {
                if (isPurchased(ctx, sku)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Week of the program, from 1. */
    public static int getWeek(Context ctx, Profile p) {
        // With the day also defaulting to 1, a profile with nothing stored starts at week 1, day
        // 1.
        return getInt(1, ctx, "week" + profileKey(p));
    }

    public static void setWeek(Context ctx, Profile p, int week) {
        putInt(week, ctx, "week" + profileKey(p));
    }

    /** Day of the week's plan, 1..3. */
    public static int getDay(Context ctx, Profile p) {
        return getInt(1, ctx, "day" + profileKey(p));
    }

    public static void setDay(Context ctx, Profile p, int day) {
        putInt(day, ctx, "day" + profileKey(p));
    }

    /** Result of the last max test, 0 before the first. */
    public static int getCount(Context ctx, Profile p) {
        return getInt(0, ctx, "count" + profileKey(p));
    }

    public static void setLastResult(Context ctx, Profile p, int count) {
        // Overwrites only the single latest result; the full history is kept apart by saveResults.
        putInt(count, ctx, "count" + profileKey(p));
    }

    /** The stored history, "12;15;20;". */
    public static ArrayList<Integer> getResults(Context ctx, Profile p) {
        ArrayList<Integer> list = new ArrayList<>();
        // split drops trailing empty strings, so "12;15;20;" gives three parts; an empty stored
        // value gives one empty part, which the check skips. A part that is not a number throws
        // NumberFormatException.
        for (String s : getString(ctx, "test_history" + profileKey(p), "").split(";")) {
            if (!s.isEmpty()) {
                list.add(Integer.valueOf(s));
            }
        }
        return list;
    }

    public static void saveResults(Context ctx, Profile p, ArrayList<Integer> results) {
        // Every value is followed by ';', so [12, 15] is stored as "12;15;" and an empty list as
        // "", the form getResults reads back.
        StringBuilder sb = new StringBuilder();
        for (Integer r : results) {
            sb.append(r).append(';');
        }
        putString(ctx, "test_history" + profileKey(p), sb.toString());
    }

    /** Milestone level of the last test, 0 before the first. */
    public static int getPreviousLevel(Context ctx, Profile p) {
        return getInt(0, ctx, "milestone" + profileKey(p));
    }

    public static void setMilestone(Context ctx, Profile p, int level) {
        putInt(level, ctx, "milestone" + profileKey(p));
    }

    public static int getNextTarget(Context ctx, Profile p) {
        return getInt(0, ctx, "next_target" + profileKey(p));
    }

    public static void setNextTarget(Context ctx, Profile p, int reps) {
        putInt(reps, ctx, "next_target" + profileKey(p));
    }

    private static String dayKey(String name, Profile p, int day) {
        // The day comes before the profile suffix, e.g. name "plan_done", day 3 and profile id 4
        // give "plan_done3_4", so the suffix stays last for isProfileValue.
        return name + day + profileKey(p);
    }

    public static boolean isDayComplete(Context ctx, Profile p, int day) {
        // Only a stored 1 counts as done; setDayComplete writes 1 or 0.
        return getInt(0, ctx, dayKey("plan_done", p, day)) == 1;
    }

    public static void setDayComplete(Context ctx, Profile p, int day, boolean done) {
        putInt(done ? 1 : 0, ctx, dayKey("plan_done", p, day));
    }

    /** Reps of the day's sets, "10 9 8". */
    public static String getDayPlan(Context ctx, Profile p, int day) {
        return getString(ctx, dayKey("plan_reps", p, day), "");
    }

    public static void setPlanReps(Context ctx, Profile p, int day, String reps) {
        putString(ctx, dayKey("plan_reps", p, day), reps);
    }

    /** Rest between the day's sets, in seconds. */
    public static int getPlanRest(Context ctx, Profile p, int day) {
        // Returns 0 when no plan has been stored for that day.
        return getInt(0, ctx, dayKey("plan_rest", p, day));
    }

    public static void setPlanRest(Context ctx, Profile p, int day, int seconds) {
        putInt(seconds, ctx, dayKey("plan_rest", p, day));
    }

    public static void setPlanLabel(Context ctx, Profile p, int day, String label) {
        putString(ctx, dayKey("plan_label", p, day), label);
    }

    /** The reps done on the day, "12 10 8". */
    public static void saveDayResult(Context ctx, Profile p, int day, String work) {
        putString(ctx, dayKey("plan_result", p, day), work);
    }
}
