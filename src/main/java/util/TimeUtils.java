/*
 * Derives the promo's remaining time from a start stamp kept in shared preferences.
 */
package util;

import android.content.Context;

public final class TimeUtils {
    /** The promo lasts a day from "KEY_PROMO_TIME" (set by the purchase dialog). */
    static final long PROMO_MS = 24 * 3600 * 1000L;

    /** Ms left of the promo, 0 when none was started or it is over. */
    public static long promoTimeLeft(Context ctx) {
        long start = ctx.getSharedPreferences("powerups_abs_prefs", 0).getLong("KEY_PROMO_TIME", 0L);
        // A promo started 23 hours ago leaves 3,600,000 ms; after 24 hours the max clamps the
        // result to 0.
        return start == 0 ? 0 : Math.max(0, start + PROMO_MS - System.currentTimeMillis());
    }
}
