/*
 * Executor that posts every runnable to the given LooperHandler, so tasks run in submission order
 * on that handler's looper thread.
 */
package app.ads.bridge;

import android.os.Handler;

import handlers.LooperHandler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(LooperHandler looperHandler) {
        this.handler = looperHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
