package app.flow5;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import pg.d0_2;

import rd.e_2;

import settings.b_2;

import td.i_2;

import zd.c_2;

/**
 * Coroutine body that hands the shared target to up to two child collectors within one scope.
 */
public final class MergeCollector extends i_2 implements c_2 {
    public final b_2 target;
    public Object L$0;
    public final c_2 first;
    public final c_2 second;

    public MergeCollector(c_2 function2, c_2 function22, b_2 mergeOperator, e_2 continuation) {
        super(2, continuation);
        this.first = function2;
        this.second = function22;
        this.target = mergeOperator;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        c_2 function2 = this.second;
        b_2 target = this.target;
        c_2 function23 = this.first;
        MergeCollector mergeCollector = new MergeCollector(function23, function2, target, continuation);
        mergeCollector.L$0 = obj;
        return mergeCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MergeCollector mergeCollector = (MergeCollector) create((d0_2) obj, (e_2) obj2);
        q_2 unit = q_2.a;
        // The result of invokeSuspend is dropped; the body never returns COROUTINE_SUSPENDED, so
        // q_2.a is always returned.
        mergeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        d0_2 coroutineScope = (d0_2) this.L$0;
        b_2 target = this.target;
        c_2 function22 = this.first;
        // Each function is optional and checked on its own, so a null first still lets second run.
        if (function22 != null) {
            ge.d0_2.H(coroutineScope, null, null, new ChatFlowCollector(target, function22, null), 3);
        }
        c_2 function23 = this.second;
        if (function23 != null) {
            ge.d0_2.H(coroutineScope, null, null, new ChatStateFlowCollector(target, function23, null), 3);
        }
        return q_2.a;
    }
}
