/*
 * Runs one resolved API call against a connected client and reports the outcome through a
 * TaskSource. doExecute hands the client and the task source to the call's invoker, which
 * completes the task; failures become rejections, with Status failures wrapped in either a
 * resolvable or a plain status exception. notifyCompletion records the task in a CallTracker map
 * and attaches an AdBridgeAdapter listener to it. accepts and selectRanges expose the call's
 * auto-resolve flag and required features.
 */
package app.ads.bridge;

import android.os.DeadObjectException;
import android.os.RemoteException;

import api.ApiDefinition;
import api.ApiStatusException;
import api.ResolvableStatusException;

import com.google.android.gms.common.api.Status;

import common.ApiFeature;

import errors.ExceptionMapper;

import java.util.Map;

import tasks.CompletionListenerEntry;
import tasks.TaskExecutors;
import tasks.TaskSource;
import tasks.TaskState;

public final class FeatureApiTask extends EventFilter
{

    public final ExceptionMapper notifier;
    public final ResolvedCallTask request;
    public final TaskSource taskSource;

    public FeatureApiTask(int type, ResolvedCallTask request, TaskSource source, ExceptionMapper mapper)
    {
        super(type);
        this.taskSource = source;
        this.request = request;
        this.notifier = mapper;
        // A type 2 call may not ask for missing features to be auto-resolved; that combination is
        // rejected before the object can be used.
        if(type == 2 && request.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }


    @Override
    public final void setResult(Status status)
    {
        // Throws NullPointerException when no mapper was supplied; the mapper is not otherwise
        // used in this method.
        notifier.getClass();
        ApiStatusException onTaskFailed;
        // A Status with v set becomes a ResolvableStatusException, so callers can tell a
        // resolvable failure from a plain one by its exception type.
        if(status.v != null) {
            onTaskFailed = new ResolvableStatusException(status);
        }
        else {
            onTaskFailed = new ApiStatusException(status);
        }

        TaskSource source = this.taskSource;
        source.reject(onTaskFailed);
    }

    @Override
    public final void setException(Exception exception)
    {
        taskSource.reject(exception);
    }

    @Override
    public final void doExecute(ClientConnection connection) throws DeadObjectException
    {
        TaskSource source = this.taskSource;
        try {
            // Keeps the checked catches below valid for the compiler
            if(false) {
                throw (DeadObjectException)null;
            }
            ResolvedCallTask request = this.request;

            ApiDefinition.Client client = connection.client;
            // The invoker receives the task source along with the client, so the call itself
            // completes the task; this method does not wait for it.
            request.callback.invoker.accept(client, source);
        }
        catch(DeadObjectException deadObjectException) {
            // Unlike FailableApiTask, a dead binder is rethrown here without rejecting the task
            // first.
            throw deadObjectException;
        }
        catch(RemoteException remoteException) {
            setResult(BaseResultCallback.statusFromException(remoteException));
        }
        catch(RuntimeException runtimeException) {
            source.reject(runtimeException);
        }
    }

    @Override
    public final void notifyCompletion(CallTracker taskCompletionNotifier, boolean completed)
    {
        Boolean complete = completed;
        Map map = taskCompletionNotifier.trackedTasks;
        TaskSource source = this.taskSource;

        // Records the task with its completed flag; a task already in the map has its flag
        // replaced.
        map.put(source, complete);

        TaskState task = source.task;
        // The adapter holds both the tracker and the task source. It is queued on the task with
        // the DIRECT executor, and flushListeners is called right after queueing it.
        AdBridgeAdapter runnable = new AdBridgeAdapter(taskCompletionNotifier, source);
        task.getClass();
        com.google.android.gms.internal.consent_sdk.w_2 executorService = TaskExecutors.DIRECT;
        CompletionListenerEntry entry = new CompletionListenerEntry(executorService, runnable);
        task.listeners.enqueue(entry);
        task.flushListeners();
    }

    @Override
    public final boolean accepts(ClientConnection connection)
    {
        // The call's auto-resolve flag is the acceptance result, whatever the connection.
        return this.request.autoResolve;
    }

    @Override
    public final ApiFeature[] selectRanges(ClientConnection connection)
    {
        return this.request.features;
    }
}
