/*
 * Coroutine body that posts the AgreementLoadSuspend intent to the held view model and then
 * finishes without suspending. create returns a fresh instance bound to the given continuation,
 * and invoke runs that new instance straight away, so each invocation works on its own copy.
 */
package app.agreement.signing;

import norlaro.NorlaRoViewModel;

import kotlin.ResultKt;

import kotlin.Unit;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class LoadAgreementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NorlaRoViewModel viewModel;

    public LoadAgreementCoroutine(NorlaRoViewModel norlaRoViewModel, Continuation resumable) {
        super(2, resumable);
        this.viewModel = norlaRoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new LoadAgreementCoroutine(this.viewModel, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadAgreementCoroutine loadAgreementCoroutine = (LoadAgreementCoroutine) create((ContainerProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns COROUTINE_SUSPENDED here, so invoke can ignore its result
        // and return Unit.
        loadAgreementCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, it is thrown here before the intent
        // is posted.
        ResultKt.throwOnFailure(obj);
        NorlaRoViewModel norlaRoViewModel = this.viewModel;
        norlaRoViewModel.getClass();
        SimpleSyntaxExtensionsKt.intent(norlaRoViewModel, new AgreementLoadSuspend(norlaRoViewModel, null));
        return Unit.INSTANCE;
    }
}
