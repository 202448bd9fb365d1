/*
 * A coroutine body that takes a ContainerProvider and a continuation and is given to the acquiring
 * view model's container. When run, it only rethrows a failed resumption result and otherwise
 * finishes with Unit.
 */
package acquiring.flow;

import app.context.ContainerProvider;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class AcquiringStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new AcquiringStateEffect(2, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once, so this instance's own state is never reused.
        AcquiringStateEffect acquiringStateEffect = (AcquiringStateEffect) create((ContainerProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        acquiringStateEffect.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, throwOnFailure rethrows that exception; a
        // success value passes through untouched.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public AcquiringStateEffect(int i, Continuation continuation) {
        super(i, continuation);
    }
}
