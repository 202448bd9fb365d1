package app.flow4;

import channels.CancelHandler;
import channels.ReceiverOps;

import functions.EventParameterSetter;

public final class SelectClauses {

    public final Object owner;
    public final EventParameterSetter onSuccess;
    public final EventParameterSetter onFailure;
    public final EventParameterSetter onCancel;

    /**
     * onCancel is stored in an EventParameterSetter field, so the CancelHandler passed here must
     * be assignable to that type.
     */
    public SelectClauses(ReceiverOps owner,
                         EventParameterSetter onSuccess,
                         EventParameterSetter onFailure,
                         CancelHandler onCancel) {
        this.owner = owner;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
    }

}
