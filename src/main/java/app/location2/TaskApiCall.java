/*
 * Wraps a RemoteTaskMethod as a queued call that runs against an ApiConnection and settles a
 * TaskSource with its outcome. Auto-resolve and required features come straight from the method
 * spec. run invokes the method with the connection's ApiClient. A DeadObjectException is rethrown
 * to the caller, any other RemoteException becomes a Status passed to onFailure, and a
 * RuntimeException fails the task directly. track records the task in the checker's map and
 * registers a kind 0 CompletionCallback that removes that entry once the task completes.
 */
package app.location2;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.cache.SparseCache;
import app.errors.ResolvableStatusException;
import app.errors.StatusException;
import app.task.RemoteTaskMethod;
import app.tasks.TaskSource;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.r4_2;

import java.util.Map;

public final class TaskApiCall extends OtpViewModel {
    public final RemoteTaskMethod featureSpec;
    public final SparseCache featureHandler;
    public final TaskSource completer;

    public TaskApiCall(int type, RemoteTaskMethod featureSpec, TaskSource completer, SparseCache featureHandler) {
        super(type);
        this.completer = completer;
        this.featureSpec = featureSpec;
        this.featureHandler = featureHandler;
        // Type 2 calls cannot ask for auto-resolution; that combination throws at construction.
        if (type == 2 && featureSpec.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
     public final boolean shouldAutoResolve(ApiConnection client) {
        return this.featureSpec.autoResolve;
    }

    @Override
     public final Feature[] getRequiredFeatures(ApiConnection client) {
        return (Feature[]) this.featureSpec.features;
    }

    @Override
     public final void onFailure(Status status) {
        this.featureHandler.getClass();
        // A non-null status.d yields a ResolvableStatusException; otherwise a plain
        // StatusException fails the task.
        final StatusException ex = status.d != null ? new ResolvableStatusException(status) : new StatusException(status);
        this.completer.setException(ex);
    }

    @Override
     public final void onException(RuntimeException ex) {
        this.completer.setException(ex);
    }

    @Override
     public final void run(ApiConnection client) {
        try {
            TaskSource completer = this.completer;
            try {
                // Declares the checked exceptions the remote call may throw.
                if (false) {
                    throw (DeadObjectException) null;
                }
                this.featureSpec.execute(client.apiClient, completer);
                return;
            } catch (DeadObjectException deadObjectException) {
                // Rethrown unchanged, so the caller, not this call, handles it.
                throw deadObjectException;
            } catch (RemoteException remoteException) {
                this.onFailure(OtpViewModel.toStatus(remoteException));
                return;
            } catch (RuntimeException runtimeException) {
                completer.setException(runtimeException);
                return;
            }
        } catch (Throwable thrown) {
            // Checked throwables leave through sneakyThrow, which throws before anything is
            // returned.
            throw sneakyThrow(thrown);
        }
    }

    @Override
     public final void track(r4_2 availabilityCheck, boolean f) {
        final Map map = (Map) availabilityCheck.c;
        final Boolean b = f;
        final TaskSource completer = this.completer;
        // The task source is keyed to the flag before the listener is added, so the entry exists
        // before the listener can remove it.
        map.put(completer, b);
        completer.task.addCompletionListener(new CompletionCallback(availabilityCheck, completer, 0));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
