/*
 * Task keyed by a ListenerKey that reads or removes the RegisteredListener stored under that key
 * in a ClientConnection's listeners. When no listener is found, accepts returns false,
 * selectRanges returns null, and doExecute2 completes the task source with FALSE. doExecute2
 * removes the entry rather than only reading it, and notifyCompletion does nothing.
 */
package app.ads.bridge;

import common.Feature;
import tasks.CompletionSource;

public final class ObserverSlot extends FailableApiTask {
    public final ListenerKey key;

    public ObserverSlot(ListenerKey operationKey, CompletionSource listener) {
        super(listener);
        this.key = operationKey;
    }

    @Override
    public final void notifyCompletion(CallTracker tracker, boolean flag) {
    }

    @Override
    public final boolean accepts(ClientConnection connection) {
        if ((RegisteredListener) connection.listeners.get(this.key) != null) {
            throw null;
        }
        return false;
    }

    @Override
    public final Feature[] selectRanges(ClientConnection connection) {
        if ((RegisteredListener) connection.listeners.get(this.key) != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final void doExecute2(ClientConnection connection) {
        if ((RegisteredListener) connection.listeners.remove(this.key) != null) {
            throw null;
        }
        taskSource.setResult(Boolean.FALSE);
    }
}
