/*
 * Forwards visibility changes to the owning manager's handler as a message with what 1 carrying a
 * Boolean, so they are handled on that handler's thread.
 */
package app.ads.bridge;

import android.os.Handler;

public final class ForegroundListener implements VisibilityMonitor.Listener {

    public final ClientManager owner;

    public ForegroundListener(ClientManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        Handler handler = owner.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(visible)));
    }
}
