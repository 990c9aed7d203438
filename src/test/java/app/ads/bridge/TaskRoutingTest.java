/*
 * Checks how tasks route their outcomes into a CompletionSource, how a runner queues work while
 * honouring an interrupt, and how an executor and a dispatcher defer work to the main looper.
 * Robolectric's main looper holds posted work until the test idles it, which lets the last test
 * check both timing and order.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.DeadObjectException;
import android.os.Looper;
import android.os.RemoteException;

import api.ApiStatusException;
import com.google.android.gms.common.api.Status;
import common.ApiFeature;
import errors.ExceptionMapper;
import handlers.LooperHandler;
import requests.QueuedRequest;
import requests.RequestQueueHolder;
import tasks.CompletionSource;
import y5.ResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRoutingTest {
    /**
     * Wraps a ResolvedCallTask with no required features in a FeatureApiTask, so each test varies
     * only the type, the auto-resolve flag and what the invoker does.
     */
    private static FeatureApiTask call(int type, boolean autoResolve, ApiMethodTask.Invoker invoker, CompletionSource source) {
        ApiMethodTask.Callback callback = new ApiMethodTask.Callback();
        callback.invoker = invoker;
        return new FeatureApiTask(type, new ResolvedCallTask(callback, new ApiFeature[0], autoResolve, 0), source, new ExceptionMapper());
    }

    @Test
    public void routesOutcomesIntoTheSource() throws Exception {
        CompletionSource slot = new CompletionSource();
        new ObserverSlot(new ListenerKey(), slot).doExecute(new ClientConnection());
        assertEquals(Boolean.FALSE, slot.task.getResult());

        CompletionSource ok = new CompletionSource();
        FeatureApiTask task = call(0, true, (client, source) -> source.setResult("done"), ok);
        CallTracker tracker = new CallTracker();
        // Registering with the tracker before execution marks ok as tracked with TRUE. After a
        // successful run, the tracker must hold no pending source.
        task.notifyCompletion(tracker, true);
        assertEquals(Boolean.TRUE, tracker.trackedTasks.get(ok));
        task.doExecute(new ClientConnection());
        assertTrue(ok.task.isSuccessful());
        assertEquals("done", ok.task.getResult());
        assertTrue(tracker.pendingSources.isEmpty());

        CompletionSource failed = new CompletionSource();
        call(1, false, (client, source) -> { throw new RemoteException("gone"); }, failed).doExecute(new ClientConnection());
        // A plain RemoteException is caught and becomes a failed task. Its status has code 19 and
        // a message made of the exception's simple class name, a colon and its message.
        Status status = ((ApiStatusException) failed.task.getException()).status;
        assertEquals(19, status.code);
        assertEquals("RemoteException: gone", status.message);

        CompletionSource dead = new CompletionSource();
        FeatureApiTask deadCall = call(1, false, (client, source) -> { throw new DeadObjectException(); }, dead);
        // DeadObjectException, a RemoteException subclass, is instead thrown on to the caller. It
        // leaves the source neither successful nor failed.
        assertThrows(DeadObjectException.class, () -> deadCall.doExecute(new ClientConnection()));
        assertFalse(dead.task.isSuccessful());
        assertNull(dead.task.getException());

        // The combination of type 2, auto-resolve and a null invoker is rejected as soon as the
        // task is built.
        assertThrows(IllegalArgumentException.class, () -> call(2, true, null, new CompletionSource()));
    }

    @Test
    public void queuesRequestAndKeepsInterrupt() {
        RequestQueueHolder holder = new RequestQueueHolder();
        QueuedRequest request = new QueuedRequest();
        new ActionRunner(holder, 2, request).run();
        assertSame(request, holder.queue.poll());
        // With the thread interrupted, run must not enqueue. Thread.interrupted() below both
        // checks that the flag survived and clears it for later tests.
        Thread.currentThread().interrupt();
        new ActionRunner(holder, 2, request).run();
        assertTrue(Thread.interrupted());
        assertTrue(holder.queue.isEmpty());
    }

    @Test
    public void postsWorkToTheHandlers() {
        List<Object> seen = new ArrayList<>();
        new HandlerExecutor(new LooperHandler()).execute(() -> seen.add("run"));
        ResultHost host = new ResultHost();
        ResultRegistry key = new ResultRegistry();
        host.entries.put(key, new ClientConnection() {
            @Override
            public void handleResult(ResultEvent event) {
                seen.add(event);
            }
        });
        ResultEvent event = new ResultEvent() {};
        new ResultDispatcher(host, null, key).onResult(event);
        new ResultDispatcher(host, null, new ResultRegistry()).onResult(event);
        // Nothing has run yet, because neither the executor nor the dispatcher runs its work
        // inline.
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the work arrives in posting order, and the dispatcher holding an
        // unregistered key delivers nothing.
        assertEquals(List.of("run", event), seen);
    }
}
