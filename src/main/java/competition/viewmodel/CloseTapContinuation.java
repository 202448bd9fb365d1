/*
 * Runs one suspending call as a resumable state machine: invoke makes a fresh copy bound to the
 * caller's continuation, and invokeSuspend starts or resumes it by the label it stores, finishing
 * with Unit once loadCompetitionStage has returned.
 */
package competition.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The registration screen's container start: loads the competition stage (loadCompetitionStage) in the
 * container's first intent, so a registration stage fills the screen and any other one is re-routed.
 */
public final class CloseTapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    private final CompetitionRegistrationViewModel viewModel;
    /**
     * 0 before the first run, 1 once loadCompetitionStage has been called; any other value throws.
     */
    private int label;

    public CloseTapContinuation(CompetitionRegistrationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CloseTapContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object syntax, Object completion) {
        // A fresh instance per call means each run starts with its own label at 0.
        return ((CloseTapContinuation) create(syntax, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1.
                this.label = 1;
                Object outcome = UnwrapResultContinuationKt.loadCompetitionStage(this.viewModel, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // Rethrows the error if loadCompetitionStage ended in failure.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
