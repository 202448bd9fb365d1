/*
 * Continuation object for CompetitionContainerViewModel.handleStage. invokeSuspend stores the
 * resumed value in result, flags label, and calls handleStage again with this object and null for
 * its other two arguments. Anything handleStage needs after resuming therefore comes from these
 * fields.
 */
package app.competition3;

import app.competition.stage.CompetitionStage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class ReduceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CompetitionContainerViewModel owner;
    public SimpleSyntax reducer;
    public CompetitionStage flowCollector;
    public CompetitionContainerViewModel state;

    public ReduceContinuation(CompetitionContainerViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return CompetitionContainerViewModel.handleStage(
                this.owner,
                null,
                null,
                this
        );
    }
}
