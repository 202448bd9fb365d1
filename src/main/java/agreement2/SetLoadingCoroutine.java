/*
 * Orbit start-up body passed to the view model's container. When it runs, it starts a
 * LoadAgreementsAction intent with LOADING. Like ResetCoroutine, invoke runs a fresh copy at once
 * and returns Unit.
 */
package agreement2;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.core.presentation.model.LoadingState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class SetLoadingCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {

    public final CompanyTermsViewModel viewModel;

    public SetLoadingCoroutine(CompanyTermsViewModel companyTermsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = companyTermsViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SetLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SetLoadingCoroutine setLoadingCoroutine = (SetLoadingCoroutine)this.create((SimpleSyntax)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        setLoadingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(object);
        // LOADING and not REFRESHING, so CompanyTermsCallback kind 1 would show the full loading
        // layout for this state and not the refresh spinner.
        LoadingState loadingState = LoadingState.LOADING;
        CompanyTermsViewModel companyTermsViewModel = this.viewModel;
        companyTermsViewModel.getClass();
        // The load goes out as a separate intent, which Orbit launches by itself, so this body
        // returns without waiting for the agreements.
        SimpleSyntaxExtensionsKt.intent(companyTermsViewModel, new LoadAgreementsAction(companyTermsViewModel, loadingState, null));
        return Unit.INSTANCE;
    }
}
