/*
 * Orbit intent body that calls trackConfirmation(false) on the view model's LogoutConfirmTracker;
 * the dialog listener's non-zero branch starts it. invoke builds a fresh copy bound to the given
 * continuation and runs it at once.
 */
package agreement2;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class ResetCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {

    public final CompanyTermsViewModel viewModel;

    public ResetCoroutine(CompanyTermsViewModel companyTermsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = companyTermsViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call works on a new instance. The SimpleSyntax argument is only cast and is never
        // read.
        ResetCoroutine resetCoroutine = (ResetCoroutine)this.create((SimpleSyntax)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend returns Unit whenever it returns normally and never hands back the
        // suspension marker, so its result can be dropped.
        resetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(object);
        this.viewModel.agreementAnalytics.trackConfirmation(false);
        return Unit.INSTANCE;
    }
}
