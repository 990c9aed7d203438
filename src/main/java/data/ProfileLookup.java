/*
 * Rebuilds the whole profile list on each call and returns the first profile whose id matches. The
 * built-ins come first, so they win over a stored profile with the same id.
 */
package data;

import android.content.Context;

import app.model.Exercise;
import app.model.Profile;
import app.util.Util;

public final class ProfileLookup {
    /** The exercise's profile with this id, or null. */
    public static Profile find(Context ctx, Exercise exercise, int id) {
        for (Profile p : Util.loadProfiles(ctx, exercise)) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }
}
