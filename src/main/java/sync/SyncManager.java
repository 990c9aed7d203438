/*
 * Parses the downloaded JSON and writes it into the preferences. The list entry is stored through
 * PrefStore first. Every other key that ExportState.isExported accepts for the loaded profiles is
 * then put with a type chosen from its JSON value. Those writes share one editor applied at the
 * end, after which the stored profile is selected again.
 */
package sync;

import android.content.SharedPreferences;

import app.model.Exercise;
import app.model.Profile;
import app.export.ExportState;
import app.storage.PrefStore;
import app.util.Util;

import com.belritor.abs.main.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/** Writes downloaded export data (ExportState.collectData) back into the preferences: only what an export sends. */
public final class SyncManager {
    private final MainActivity activity;

    public SyncManager(MainActivity activity) {
        this.activity = activity;
    }

    public void apply(String json) throws JSONException {
        // A malformed body throws JSONException here, before anything is written.
        JSONObject data = new JSONObject(json);
        if (data.has(ExportState.LIST)) {
            PrefStore.putString(activity, ExportState.LIST, data.getString(ExportState.LIST));
        }
        // Profiles are loaded before the loop so isExported can check each key against them.
        ArrayList<Profile> profiles = Util.loadProfiles(activity, Exercise.SITUPS);
        SharedPreferences.Editor editor = activity.getSharedPreferences("powerups_abs_prefs", 0).edit();
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!ExportState.isExported(key, profiles)) {
                continue;
            }
            Object value = data.get(key);
            // Whole numbers parse as Integer or Long; other numbers are narrowed to float, and
            // anything else, nested objects and arrays included, is stored as its string form.
            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                editor.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putString(key, value.toString());
            }
        }
        // apply writes to disk in the background, but reads through the same SharedPreferences
        // instance see the new values at once.
        editor.apply();
        // Every page shows the imported figures of the selected profile.
        Profile profile = PrefStore.loadProfile(activity, Exercise.SITUPS);
        if (profile != null) {
            activity.selectProfile(profile);
        }
    }
}
