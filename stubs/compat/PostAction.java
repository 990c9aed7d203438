// Stand-in for ActivityRecreator's posted step that notes the token being recreated.
package compat;

public final class PostAction implements Runnable {
	private final ActivityCompatHelper.LifecycleCallbacks callbacks;
	private final Object token;

	public PostAction(ActivityCompatHelper.LifecycleCallbacks callbacks, Object token) {
		this.callbacks = callbacks;
		this.token = token;
	}

	@Override
	public void run() {
		callbacks.currentlyRecreatingToken = token;
	}
}
