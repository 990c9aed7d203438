// Stand-in for androidx ActivityRecreator. The reflected hooks are only needed below API 28 and are
// left null, which makes DispatchTask kind 5 use the plain Activity.recreate().
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityCompatHelper {
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());
	public static Method relaunchMethod, stopMethod, fallbackStopMethod;
	// ActionRunner's names for the same two stop hooks
	public static Method performStopWithReason = stopMethod, performStop = fallbackStopMethod;
	public static Field tokenField, activityThreadField;

	/** Watches the activity being recreated. */
	public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
		/**
		 * The activity is ignored and every callback is empty here; androidx's own callbacks
		 * record when the recreated activity starts, pauses and is destroyed.
		 */
		public LifecycleCallbacks(Activity activity) {
		}

		@Override public void onActivityCreated(Activity a, Bundle b) {}
		@Override public void onActivityStarted(Activity a) {}
		@Override public void onActivityResumed(Activity a) {}
		@Override public void onActivityPaused(Activity a) {}
		@Override public void onActivityStopped(Activity a) {}
		@Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
		@Override public void onActivityDestroyed(Activity a) {}
	}
}
