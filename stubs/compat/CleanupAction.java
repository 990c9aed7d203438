// Stand-in for ActivityRecreator's posted step that drops its lifecycle callbacks.
package compat;

import android.app.Application;

public final class CleanupAction implements Runnable {
	private final Application application;
	private final ActivityCompatHelper.LifecycleCallbacks callbacks;

	public CleanupAction(Application application, ActivityCompatHelper.LifecycleCallbacks callbacks) {
		this.application = application;
		this.callbacks = callbacks;
	}

	@Override
	public void run() {
		application.unregisterActivityLifecycleCallbacks(callbacks);
	}
}
