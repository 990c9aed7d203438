/*
 * Base for API calls whose outcome goes to a shared TaskSource: subclasses put the remote work in
 * doExecute2, and doExecute turns each kind of failure into a rejection of that task. Status
 * failures are wrapped in ApiStatusException, while other exceptions reject the task as they are.
 */
package app.ads.bridge;

import android.os.DeadObjectException;
import android.os.RemoteException;

import api.ApiStatusException;

import com.google.android.gms.common.api.Status;

import tasks.TaskSource;

public abstract class FailableApiTask extends EventFilter {

    public final TaskSource taskSource;

    public FailableApiTask(TaskSource source) {
        // Passes the fixed value 4 to EventFilter.
        super(4);
        this.taskSource = source;
    }

    /**
     * Subclass hook called by doExecute; exceptions it throws are turned into task rejections
     * there.
     */
    public abstract void doExecute2(ClientConnection connection);

    @Override
    public final void setResult(Status status) {
        ApiStatusException onResultFailed = new ApiStatusException(status);
        this.taskSource.reject(onResultFailed);
    }

    @Override
    public final void setException(Exception exception) {
        this.taskSource.reject(exception);
    }

    @Override
    public final void doExecute(ClientConnection client) throws DeadObjectException {
        try {
            // Keeps the checked catches below valid for the compiler
            if (false) {
                throw (DeadObjectException) null;
            }
            this.doExecute2(client);
        } catch (DeadObjectException e) {
            setResult(BaseResultCallback.statusFromException(e));
            throw e;
        }
        catch (RemoteException e) {
            // Any other remote failure is converted to a Status and rejects the task without
            // propagating.
            setResult(BaseResultCallback.statusFromException(e));
        }
        catch (RuntimeException e) {
            this.taskSource.reject(e);
        }
    }
}
