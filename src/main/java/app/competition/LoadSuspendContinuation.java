/*
 * Coroutine continuation for CompetitionViewModel.unwrapResult. It keeps the view model and a
 * resume label. When the suspended call completes, it stores the result and re-enters unwrapResult
 * with itself.
 */
package app.competition;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class LoadSuspendContinuation extends ContinuationImpl {
    public CompetitionViewModel holder;
    public app.context.ContainerProvider request;
    public Function0 effect;
    public Object result;
    public int label;
    public final CompetitionViewModel owner;

    public LoadSuspendContinuation(CompetitionViewModel competitionViewModel, Continuation continuation) {
        super(continuation);
        this.owner = competitionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed, following the Kotlin coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.unwrapResult(null, null, this);
    }
}
