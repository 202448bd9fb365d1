/*
 * A coroutine body that makes one migrate() call on a Migratable. invoke clones the lambda for the
 * given continuation and runs the body straight away. The migration therefore finishes on the
 * calling thread before invoke returns Unit.
 */
package app.migration3;

import app.storage.Migratable;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class MigrationLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Migratable migrator;

    public MigrationLauncher(Migratable migrator, Continuation continuation) {
        super(2, continuation);
        this.migrator = migrator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MigrationLauncher(this.migrator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast fails. The copy keeps only the
        // migrator.
        MigrationLauncher launcher = (MigrationLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        // Any exception thrown by migrate() propagates out of invokeSuspend and therefore out of
        // invoke.
        this.migrator.migrate();
        return Unit.INSTANCE;
    }
}
