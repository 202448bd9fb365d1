/*
 * Runs the INFO step as a hand-written suspend state machine. The first call stores the view
 * model, sets the label to 1 and calls confirmClick, returning the suspension marker if that
 * suspends. The resume call only rethrows a failed result and then finishes with Unit.
 */
package talbenex.confirm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The confirmation's INFO step (ConfirmationViewModel.confirmStatus): confirmClick, suspended and resumed in the
 * frame ConfirmStatusContinuation keeps.
 */
final class ConfirmStatusFrame {

    private ConfirmStatusFrame() {
    }

    static Object confirmStatus(ConfirmationViewModel viewModel, Continuation completion) {
        ConfirmStatusContinuation frame;
        // A frame flagged with the sign bit is a resume of this call, so the flag is cleared and
        // the stored label picks up where it left off; any other completion gets a fresh frame.
        if (completion instanceof ConfirmStatusContinuation && (((ConfirmStatusContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ConfirmStatusContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ConfirmStatusContinuation(viewModel, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.L$0 = viewModel;
                frame.label = 1;
                if (ConfirmClickActionKt.confirmClick(viewModel, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
