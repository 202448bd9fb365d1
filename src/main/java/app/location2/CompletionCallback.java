/*
 * Completion listener that, when a task finishes, drops an entry from whichever collection tracks
 * pending work, with kind choosing the action. Kind 0 removes the TaskSource key from the map in
 * the r4_2 callback's c field. Kind 1 removes that key from a PendingTaskRegistry's pending
 * collection under the registry's lock. Kind 2, set by the CrossProcessLock constructor, removes
 * this listener from the lock's secondary list and then forwards the task outcome to an
 * AppSetIdListener.
 */
package app.location2;

import app.appset.AppSetIdInfo;
import kotlin.jvm.internal.Intrinsics;
import app.crossprocess.CrossProcessLock;
import app.listeners.AppSetIdListener;
import app.registry.PendingTaskRegistry;
import app.tasks.CompletionListener;
import app.tasks.TaskSource;

import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.tasks.Task;
import com.yandex.metrica.appsetid.c_2;

import java.util.List;
import java.util.Map;

public final class CompletionCallback implements CompletionListener {
    public final Object callback;
    public final Object owner;
    /**
     * Selects the branch in onComplete: any value other than 0 or 1 takes the AppSetId branch.
     */
    public final int kind;

    public CompletionCallback(Object callback, TaskSource owner, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
    }

    public CompletionCallback(CrossProcessLock owner, AppSetIdListener callback) {
        kind = 2;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                ((Map) ((r4_2) this.callback).c).remove((TaskSource) this.owner);
                return;
            case 1:
                PendingTaskRegistry registry = (PendingTaskRegistry) this.callback;
                TaskSource completer = (TaskSource) this.owner;
                // Removal runs while holding the registry's lock object, the same monitor other
                // code can synchronize on.
                synchronized (registry.lock) {
                    registry.pending.remove(completer);
                    return;
                }

            default:
                // Unlinks this listener from the lock's secondary list under the primary monitor
                // before notifying, so the list no longer holds it once the callback runs.
                synchronized (((CrossProcessLock) this.owner).primary) {
                    ((List) ((CrossProcessLock) this.owner).secondary).remove(this);
                }
                // When task.i() is true, the result is read twice as AppSetIdInfo for its id and
                // its scope; otherwise task.f() is passed to onError.
                if (task.i()) {
                    Object result = task.g();
                    Intrinsics.checkNotNullExpressionValue(result, "completedTask.result");
                    String appSetId = ((AppSetIdInfo) result).id;
                    CrossProcessLock lock = (CrossProcessLock) this.owner;
                    Object secondResult = task.g();
                    Intrinsics.checkNotNullExpressionValue(secondResult, "completedTask.result");
                    int scope = ((AppSetIdInfo) secondResult).scope;
                    lock.getClass();
                    c_2 scopeEnum;
                    // Maps the integer scope to the enum: 1 gives APP, 2 gives DEVELOPER, and
                    // anything else, such as 0 or 3, gives UNKNOWN.
                    switch (scope) {
                        case 1:
                            scopeEnum = c_2.APP;
                            break;
                        case 2:
                            scopeEnum = c_2.DEVELOPER;
                            break;
                        default:
                            scopeEnum = c_2.UNKNOWN;
                            break;
                    }
                    ((AppSetIdListener) this.callback).onAppSetIdRetrieved(appSetId, scopeEnum);
                } else {
                    ((AppSetIdListener) this.callback).onError(task.f());
                }
        }
    }
}
