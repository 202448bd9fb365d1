/*
 * Runs the terms screen's load as a resumable step. invoke builds a fresh copy bound to the
 * container scope and starts it. invokeSuspend calls loadTerms, and label marks how far the run
 * got.
 */
package referrals.terms;

import app.context.ContainerProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The terms screen's load intent: the programme's terms are loaded into the state (loadTerms). */
public final class LoadTermsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ReferralsTermsViewModel viewModel;
    private ContainerProvider scope;
    private int label;

    public LoadTermsAction(ReferralsTermsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance, so label and scope never carry over from one run to
        // another.
        LoadTermsAction action = new LoadTermsAction(this.viewModel, completion);
        action.scope = (ContainerProvider) value;
        return action;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadTermsAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so if loadTerms suspends, the resume goes to case
                // 1 instead of loading again.
                this.label = 1;
                Object outcome = LoadTermsKt.loadTerms(this.scope, this.viewModel, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // On resume, a failure that loadTerms ended with is rethrown here; otherwise the
                // run ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
