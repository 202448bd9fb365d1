/*
 * Coroutine block that, when invoked, creates a fresh copy of itself and runs it to completion,
 * launching the view model's initial-load intent without suspending.
 */
package obrario;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import app.context.ContainerProvider;

/**
 * Starts the popup's initial load by handing an InitObraRioAction to the view model. The
 * ContainerProvider passed to invoke is ignored.
 */
public final class ObraRioInitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObraRioViewModel viewModel;

    public ObraRioInitCollector(ObraRioViewModel obraRioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = obraRioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObraRioInitCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast checks that the first argument is a ContainerProvider, but create ignores it;
        // only the captured view model is carried into the copy.
        ObraRioInitCollector obraRioInitCollector = (ObraRioInitCollector) create((ContainerProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        obraRioInitCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the block is resumed with a failed result, so a failure never
        // reaches the view model.
        ResultKt.throwOnFailure(obj);
        ObraRioViewModel obraRioViewModel = this.viewModel;
        obraRioViewModel.getClass();
        // The action gets a null continuation and is launched through Orbit's intent, so this
        // block returns Unit without waiting for the load to finish.
        SimpleSyntaxExtensionsKt.intent(obraRioViewModel, new InitObraRioAction(obraRioViewModel, (Continuation) null));
        return Unit.INSTANCE;
    }
}
