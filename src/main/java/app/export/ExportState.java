/*
 * Builds the export payload. It walks every entry of one SharedPreferences file, keeps those that
 * isExported accepts, and returns them as a JSON object string. isExported decides from the
 * profile list that collectData loads.
 */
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
    /**
     * The profile-list key. SITUPS.id() is 3, so this is profiles_3.
     */
    public static final String LIST = "profiles_" + Exercise.SITUPS.id();

    public static String collectData(Context ctx) throws JSONException {
        JSONObject data = new JSONObject();
        ArrayList<Profile> profiles = Util.loadProfiles(ctx, Exercise.SITUPS);
        // Mode 0 is MODE_PRIVATE. Each value is put into the JSON with the type it was stored
        // with.
        for (Map.Entry<String, ?> e : ctx.getSharedPreferences("powerups_abs_prefs", 0).getAll().entrySet()) {
            if (isExported(e.getKey(), profiles)) {
                data.put(e.getKey(), e.getValue());
            }
        }
        return data.toString();
    }

    /** Whether an export sends the key, and so whether an import may write it. */
    public static boolean isExported(String key, ArrayList<Profile> profiles) {
        // The test ORs over all profiles: a key is kept if it is the list key or belongs to any
        // profile. With no profiles, only the list key passes.
        boolean keep = key.equals(LIST);
        for (Profile p : profiles) {
            keep |= PrefStore.isProfileValue(key, p);
        }
        return keep;
    }
}
