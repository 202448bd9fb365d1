/*
 * Adapts a Kotlin Function1 to the Play services OnSuccessListener interface, forwarding each
 * task's success result to the callback.
 */
package app.push4;

import kotlin.jvm.functions.Function1;

public final class TaskSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {

    public final int classId;
    public final Function1 callback;

    @Override
    public final void onSuccess(Object result) {
        // Every classId value, including unknown ones, takes the same path and passes the result
        // to the callback unchanged.
        switch (this.classId) {
            case 0:
                this.callback.invoke(result);
                return;
            case 1:
                this.callback.invoke(result);
                return;
            default:
                this.callback.invoke(result);
                return;
        }
    }

    public TaskSuccessListener(int classId, Function1 callback) {
        this.classId = classId;
        // Each branch assigns the final callback exactly once, so any classId yields a listener
        // with its callback set.
        switch (classId) {
            case 0:
                this.callback = callback;
                return;
            case 1:
                this.callback = callback;
                return;
            case 2:
                this.callback = callback;
                return;
            default:
                this.callback = callback;
                return;
        }
    }
}
