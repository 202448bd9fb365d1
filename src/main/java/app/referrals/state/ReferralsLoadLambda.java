/*
 * Wraps a two-argument suspend function that, when run, starts an orbit intent on the view model
 * with a ReferralsLoadEffect. Each invocation makes a fresh copy through create and runs it at
 * once with Unit. The body finishes without suspending and returns Unit.
 */
package app.referrals.state;

import c7.f6_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ReferralsLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReferralsCommonViewModel viewModel;

    public ReferralsLoadLambda(ReferralsCommonViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps the suspend state of one run apart from any other run.
        return new ReferralsLoadLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is passed to create but not used by the body; only the continuation
        // matters here.
        return ((ReferralsLoadLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f6_2.Q0(obj);
        ReferralsCommonViewModel viewModel = this.viewModel;
        // The intent is handed to orbit to run, and this lambda returns without waiting for the
        // ReferralsLoadEffect to finish.
        SimpleSyntaxExtensionsKt.intent(viewModel, new ReferralsLoadEffect(viewModel, null));
        return Unit.INSTANCE;
    }
}
