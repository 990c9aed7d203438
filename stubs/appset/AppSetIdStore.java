// Stand-in for the app-set-id service's store in SharedPreferences "app_set_id_storage".
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
	public final Context context;

	public AppSetIdStore(Context context) {
		this.context = context;
	}

	public static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences("app_set_id_storage", 0);
	}

	/** Stores now as the last-used time. */
	public static void markUsed(Context context) throws AppSetException {
		if (!getPrefs(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit())
			throw new AppSetException("Failed to store the app set ID last used time.");
	}
}
