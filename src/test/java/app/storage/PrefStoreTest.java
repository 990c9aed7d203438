package app.storage;

import static org.junit.Assert.*;

import android.content.Context;

import app.model.Exercise;
import app.model.Profile;
import app.util.Util;
import com.belritor.abs.main.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import model.Milestone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preference rules that profiles, tests and workouts (jobs 3-5) rest on. */
@RunWith(RobolectricTestRunner.class)
public class PrefStoreTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final Exercise ex = Exercise.SITUPS;

    @Test
    public void loadProfileIsTheSelectedOneOrNull() {
        assertNull(PrefStore.loadProfile(ctx, ex));
        PrefStore.putInt(2, ctx, "state_selected_profile");
        assertEquals(200, PrefStore.loadProfile(ctx, ex).target);
        Util.saveProfiles(ctx, ex, new ArrayList<>(Arrays.asList(new Profile(11, 150, false, false, ""))));
        PrefStore.putInt(11, ctx, "state_selected_profile");
        Profile saved = PrefStore.loadProfile(ctx, ex);
        assertEquals(150, saved.target);
        assertEquals("", saved.appName);
        assertFalse(saved.enabled);
        assertEquals(4, Util.loadProfiles(ctx, ex).size());
        // A profile that is gone reads as none selected.
        Util.saveProfiles(ctx, ex, new ArrayList<>());
        assertNull(PrefStore.loadProfile(ctx, ex));
    }

    @Test
    public void valuesStayWithTheirProfile() {
        Profile one = Util.loadProfiles(ctx, ex).get(0), other = new Profile(11, 150, false, false, "");
        assertEquals(1, PrefStore.getWeek(ctx, one));
        assertEquals(1, PrefStore.getDay(ctx, one));
        for (Profile p : new Profile[]{one, other}) {
            PrefStore.setWeek(ctx, p, 3);
            PrefStore.setDay(ctx, p, 2);
            PrefStore.setLastResult(ctx, p, 40);
            PrefStore.saveResults(ctx, p, new ArrayList<>(Arrays.asList(12, 40)));
            PrefStore.setPlanReps(ctx, p, 2, "10 9 8");
            PrefStore.setDayComplete(ctx, p, 2, true);
        }
        assertEquals("12;40;", PrefStore.getString(ctx, "test_history" + PrefStore.profileKey(one), ""));
        PrefStore.putInt(1, ctx, "state_workout_started");
        PrefStore.clearProfile(ctx, ex, one);
        assertEquals(1, PrefStore.getWeek(ctx, one));
        assertEquals(1, PrefStore.getDay(ctx, one));
        assertEquals(0, PrefStore.getCount(ctx, one));
        assertTrue(PrefStore.getResults(ctx, one).isEmpty());
        assertEquals("", PrefStore.getDayPlan(ctx, one, 2));
        assertFalse(PrefStore.isDayComplete(ctx, one, 2));
        assertEquals(3, PrefStore.getWeek(ctx, other));
        assertEquals(2, PrefStore.getDay(ctx, other));
        assertEquals(Arrays.asList(12, 40), PrefStore.getResults(ctx, other));
        assertEquals("10 9 8", PrefStore.getDayPlan(ctx, other, 2));
        assertTrue(PrefStore.isDayComplete(ctx, other, 2));
        assertFalse(PrefStore.isDayComplete(ctx, other, 1));
        assertTrue(PrefStore.isWorkoutRunning(ctx));
    }

    @Test
    public void aTestResultGivesLevelAndThreeDayPlans() {
        Profile p = Util.loadProfiles(ctx, ex).get(0);
        assertEquals(Milestone.LEVEL8, Milestone.forReps(p, 40));
        assertEquals(45, Milestone.repsFor(Milestone.byLevel(9), p));
        assertEquals(Milestone.LEVEL1, Milestone.forReps(p, 0));
        assertEquals(Milestone.LEVEL20, Milestone.forReps(p, p.target));
        Robolectric.buildActivity(MainActivity.class).get().createPlans(p, 40);
        String[] reps = {"28 24 22 20 18", "30 26 24 22 20", "32 28 26 24 22"};
        for (int day = 1; day <= 3; day++) {
            assertEquals(reps[day - 1], PrefStore.getDayPlan(ctx, p, day));
            assertEquals(60 + 30 * day, PrefStore.getPlanRest(ctx, p, day));
            assertEquals(PrefStore.getPlanRest(ctx, p, day), PrefStore.getPlanRest(ctx, p, day));
            assertFalse(PrefStore.isDayComplete(ctx, p, day));
        }
    }

    @Test
    public void premiumOnlyWithAStoredPurchase() {
        assertFalse(PrefStore.isPremium(ctx));
        PrefStore.setPurchased(ctx, "other_app_pro", true);
        assertFalse(PrefStore.isPremium(ctx));
        for (String sku : new String[]{"situps_1month", "situps_pro"}) {
            PrefStore.setPurchased(ctx, sku, true);
            assertTrue(PrefStore.isPremium(ctx));
            PrefStore.setPurchased(ctx, sku, false);
            assertFalse(PrefStore.isPremium(ctx));
        }
    }
}
