/*
 * A suspend lambda run on a CoroutineScope that starts up to two child coroutines sharing one
 * target. It launches a ChatFlowCollector for the first action and a ChatStateFlowCollector for
 * the second, skipping each one whose action is null. invokeSuspend returns right after launching,
 * without waiting for either child.
 */
package app.flow5;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import settings.b_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MergeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final b_2 target;
    /**
     * Holds the scope given to create; invokeSuspend reads it, so the instance that runs must come
     * from create.
     */
    public Object L$0;
    public final Function2 first;
    public final Function2 second;

    public MergeCollector(Function2 function2, Function2 function22, b_2 mergeOperator, Continuation continuation) {
        super(2, continuation);
        this.first = function2;
        this.second = function22;
        this.target = mergeOperator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function2 function2 = this.second;
        b_2 target = this.target;
        Function2 function23 = this.first;
        MergeCollector mergeCollector = new MergeCollector(function23, function2, target, continuation);
        mergeCollector.L$0 = obj;
        return mergeCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly and always returns Unit, since the body launches its children
        // without suspending.
        MergeCollector mergeCollector = (MergeCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mergeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any child is
        // launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        b_2 target = this.target;
        Function2 function22 = this.first;
        if (function22 != null) {
            // Launched with the default start and no extra context, so the child inherits the
            // scope's context and is scheduled at once.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatFlowCollector(target, function22, null));
        }
        Function2 function23 = this.second;
        if (function23 != null) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatStateFlowCollector(target, function23, null));
        }
        return Unit.INSTANCE;
    }
}
