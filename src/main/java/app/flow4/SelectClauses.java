/*
 * Groups an owner with three Function3 callbacks for success, failure and cancellation; every
 * field is final and set once in the constructor.
 */
package app.flow4;

import channels.CancelHandler;
import channels.ReceiverOps;

import kotlin.jvm.functions.Function3;

public final class SelectClauses {

    public final Object owner;
    public final Function3 onSuccess;
    public final Function3 onFailure;
    public final Function3 onCancel;

    public SelectClauses(ReceiverOps owner,
                         Function3 onSuccess,
                         Function3 onFailure,
                         CancelHandler onCancel) {
        this.owner = owner;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        // A CancelHandler fits this field only because it is a Function3 subtype; the owner, typed
        // ReceiverOps on input, is kept as a plain Object.
        this.onCancel = onCancel;
    }

}
