/*
 * Runs one tick of the resend countdown as a suspending step against the confirmation screen's
 * container. The tick's seconds and the view model are fixed when it is built. invoke copies them
 * into a fresh frame with the receiver, and invokeSuspend passes all three to CountdownFormatter.
 * It returns Unit after that call, at once or after a resume.
 */
package app.confirmation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.context.ContainerProvider;

/** The confirmation screen's onTimerTick intent: the disabled resend button shows the seconds left (as updateResendTimer does). */
public final class TimerTickLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value shown on the disabled resend button for this tick; create copies it into each
     * frame.
     */
    private final long remainingSeconds;
    private final BaseOtpConfirmationViewModel viewModel;
    /**
     * Filled only by create; the frame the constructor alone builds has none.
     */
    private ContainerProvider scope;
    /**
     * 0 before CountdownFormatter is called, 1 after; any other value throws in the default
     * branch.
     */
    private int label;

    public TimerTickLambda(long remainingSeconds, BaseOtpConfirmationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.remainingSeconds = remainingSeconds;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each tick's run gets its own frame holding the same seconds and view model.
        TimerTickLambda lambda = new TimerTickLambda(this.remainingSeconds, this.viewModel, completion);
        lambda.scope = (ContainerProvider) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimerTickLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Updated before the call, so a resume lands in case 1 and the formatter is not
                // run twice.
                this.label = 1;
                Object outcome = CountdownFormatterKt.CountdownFormatter(this.scope, this.remainingSeconds, this.viewModel, this);
                // A suspended formatter makes this frame return the marker; the formatter resumes
                // it later.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // A failure the formatter resumed with is thrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
