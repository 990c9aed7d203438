package app.export;

import android.content.Context;

import app.model.Exercise;
import app.model.Profile;
import app.storage.PrefStore;
import app.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/** What an export sends: every stored value of every profile, and the list of the user's own profiles. */
public final class ExportState {
    public static String collectData(Context ctx) throws JSONException {
        JSONObject data = new JSONObject();
        String list = "profiles_" + Exercise.SITUPS.id();
        ArrayList<Profile> profiles = Util.loadProfiles(ctx, Exercise.SITUPS);
        for (Map.Entry<String, ?> e : ctx.getSharedPreferences("powerups_abs_prefs", 0).getAll().entrySet()) {
            boolean keep = e.getKey().equals(list);
            for (Profile p : profiles) {
                keep |= e.getKey().endsWith(PrefStore.profileKey(p));
            }
            if (keep) {
                data.put(e.getKey(), e.getValue());
            }
        }
        return data.toString();
    }
}
