/*
 * A suspend function of one argument: the intent scope is bound in create, and invokeSuspend then
 * runs ReferralsCommonViewModel.loadReferrals with it. The label field records progress. At 0 the
 * load is started, and at 1 the function resumes after that load suspended. The fourth argument
 * passes this object as the continuation.
 */
package app.referrals.state;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/**
 * The intent that loads the referral programme on the landing screen (ReferralsLoadLambda starts it): runs
 * loadReferrals of the view model in the intent's syntax, so loading shows, the share label is set and the
 * nested host is routed.
 */
public final class ReferralsLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ReferralsCommonViewModel viewModel;
    private SimpleSyntax syntax;
    private int label;

    public ReferralsLoadEffect(ReferralsCommonViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance carrying the same view model, so concurrent intents never
        // share syntax or label.
        ReferralsLoadEffect effect = new ReferralsLoadEffect(this.viewModel, completion);
        effect.syntax = (SimpleSyntax) value;
        return effect;
    }

    @Override
    public final Object invoke(Object syntax, Object completion) {
        // Both arguments arrive untyped; the scope must be a SimpleSyntax and the completion a
        // Continuation, or the casts throw.
        return ((ReferralsLoadEffect) create(syntax, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call so that a resume after suspension enters case
                // 1, not a second load.
                this.label = 1;
                Object outcome = ReferralsCommonViewModel.loadReferrals(this.viewModel, this.syntax, null, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // On resume, a failure from the load is rethrown here instead of being treated as
                // completion.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means invokeSuspend ran without create and invoke setting it up.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
