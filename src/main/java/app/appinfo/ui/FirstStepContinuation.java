/*
 * Keeps the paused state of AppInfoViewModel.loadFirstStep. invokeSuspend records the resumed
 * result and calls back into loadFirstStep with this object, which holds the view model in L$0
 * across the suspension.
 */
package app.appinfo.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public AppInfoViewModel L$0;
    public Object result;
    public int label;
    public final AppInfoViewModel this$0;

    public FirstStepContinuation(AppInfoViewModel appInfoViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = appInfoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells loadFirstStep that this is its own continuation being resumed.
        this.label |= Integer.MIN_VALUE;
        return AppInfoViewModel.loadFirstStep(this.this$0, this);
    }
}
