/*
 * Starts the awaiting-results screen as one suspending step of the container's intent receiver.
 * create copies the view model into a new frame holding the receiver, and invoke runs that frame.
 * invokeSuspend calls loadAwaitingResults and returns Unit once it completes, whether at once or
 * after a resume.
 */
package app.competition.results;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/**
 * The awaiting-results screen's container start: runs loadAwaitingResults (load the stage, then reduce
 * or re-route it) in the container's first intent.
 */
public final class AwaitingResultsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    private final AwaitingResultsViewModel viewModel;
    /**
     * Null on the factory instance; create fills it for each run.
     */
    private SimpleSyntax syntax;
    /**
     * Step counter: 0 runs the load, 1 means the load resumed; anything else is a resume with no
     * invoke.
     */
    private int label;

    public AwaitingResultsAction(AwaitingResultsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new frame per run keeps each run's step and receiver apart.
        AwaitingResultsAction action = new AwaitingResultsAction(this.viewModel, completion);
        action.syntax = (SimpleSyntax) value;
        return action;
    }

    @Override
    public final Object invoke(Object syntax, Object completion) {
        return ((AwaitingResultsAction) create(syntax, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set first, so a resume after suspension skips straight to case 1 instead of
                // starting the load again.
                this.label = 1;
                Object outcome = AwaitingResultsLoadKt.loadAwaitingResults(this.syntax, this.viewModel, this);
                // When the load suspends, the marker is passed up and this frame is later resumed
                // with the load's result.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // A failed load surfaces here as a thrown exception.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
