/*
 * Coroutine continuation for CompetitionViewModel.loadCompetition. It holds the view model and the
 * label of the suspension point. On resumption it records the result and calls loadCompetition
 * again with itself as the continuation.
 */
package app.competition;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreSuspendContinuation extends ContinuationImpl {
    public CompetitionViewModel holder;
    public app.context.ContainerProvider request;
    public Object result;
    public int label;
    public final CompetitionViewModel owner;

    public StoreSuspendContinuation(CompetitionViewModel competitionViewModel, Continuation continuation) {
        super(continuation);
        this.owner = competitionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label as a resume, per the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return CompetitionViewModel.loadCompetition(this.owner, null, null, this);
    }
}
