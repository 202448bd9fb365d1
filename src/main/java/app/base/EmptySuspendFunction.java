package app.base;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import pg.d0_2;

import rd.e_2;

import td.i_2;

import zd.c_2;

/**
 * Coroutine body that returns unit right away and never suspends.
 */
public final class EmptySuspendFunction extends i_2 implements c_2 {

    public EmptySuspendFunction(int i10, e_2 continuation) {
        super(i10, continuation);
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // create always passes 2, whatever value the original instance was built with.
        return new EmptySuspendFunction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptySuspendFunction emptySuspendFunction = (EmptySuspendFunction) create((d0_2) obj, (e_2) obj2);
        q_2 unit = q_2.a;
        emptySuspendFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        return q_2.a;
    }
}
