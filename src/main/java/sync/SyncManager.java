package sync;

import android.content.SharedPreferences;

import app.model.Exercise;
import app.model.Profile;
import app.storage.PrefStore;

import com.belritor.abs.main.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Writes downloaded export data (ExportState.collectData) back into the preferences. */
public final class SyncManager {
    private final MainActivity activity;

    public SyncManager(MainActivity activity) {
        this.activity = activity;
    }

    public void apply(String json) throws JSONException {
        JSONObject data = new JSONObject(json);
        SharedPreferences.Editor editor = activity.getSharedPreferences("powerups_abs_prefs", 0).edit();
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = data.get(key);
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
        editor.apply();
        // Every page shows the imported figures of the selected profile.
        Profile profile = PrefStore.loadProfile(activity, Exercise.SITUPS);
        if (profile != null) {
            activity.selectProfile(profile);
        }
    }
}
