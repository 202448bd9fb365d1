/*
 * Serves as the start-up block of TinEditingViewModel's container and posts a LoadTinAction intent
 * on that view model. invoke builds a fresh copy through create and drives invokeSuspend directly
 * with Unit, so the body finishes without ever suspending.
 */
package app.screens;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.ContainerProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class LoadTinCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TinEditingViewModel owner;

    public LoadTinCoroutine(TinEditingViewModel tinEditingViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = tinEditingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadTinCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver is cast to ContainerProvider only to fit create's signature; the new copy
        // keeps just the owner.
        LoadTinCoroutine coroutine = (LoadTinCoroutine) create((ContainerProvider) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        TinEditingViewModel owner = this.owner;
        SimpleSyntaxExtensionsKt.intent(owner, new LoadTinAction(owner, null));
        return Unit.INSTANCE;
    }
}
