// Stand-in for ActivityRecreator's posted step that notes the token being recreated; nothing here reads it.
package compat;

public final class PostAction implements Runnable {
	public PostAction(ActivityCompatHelper.LifecycleCallbacks callbacks, Object token) {
	}

	@Override
	public void run() {
	}
}
