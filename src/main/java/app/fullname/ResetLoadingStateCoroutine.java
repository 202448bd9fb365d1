/*
 * Suspend block that the view model gives its Orbit container at construction. When it runs, it
 * starts one further intent carrying SetLoadingStateCoroutine with false and does no other work.
 */
package app.fullname;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ResetLoadingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullNameEditingViewModel viewModel;

    public ResetLoadingStateCoroutine(FullNameEditingViewModel fullNameEditingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fullNameEditingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same view model and to the new continuation.
        return new ResetLoadingStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a SimpleSyntax, but it is not kept, because create ignores
        // it.
        ResetLoadingStateCoroutine resetLoadingStateCoroutine = (ResetLoadingStateCoroutine) create((SimpleSyntax) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so the whole body runs here and invoke returns
        // Unit, never a suspended marker.
        resetLoadingStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        FullNameEditingViewModel fullNameEditingViewModel = this.viewModel;
        // Throws NullPointerException if the view model is null, before any intent is started.
        fullNameEditingViewModel.getClass();
        SimpleSyntaxExtensionsKt.intent(fullNameEditingViewModel, new SetLoadingStateCoroutine(fullNameEditingViewModel, false, null));
        return Unit.INSTANCE;
    }
}
