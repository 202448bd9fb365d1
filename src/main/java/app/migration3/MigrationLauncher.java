package app.migration3;

import app.storage.Migratable;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import pg.d0_2;

import rd.e_2;

import td.i_2;

import zd.c_2;

/**
 * Two-argument coroutine body that runs the migration once. create copies only the migrator, so
 * each launch starts from a fresh instance.
 */
public final class MigrationLauncher extends i_2 implements c_2 {
    public final Migratable migrator;

    public MigrationLauncher(Migratable migrator, e_2 continuation) {
        super(2, continuation);
        this.migrator = migrator;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new MigrationLauncher(this.migrator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MigrationLauncher launcher = (MigrationLauncher) create((d0_2) obj, (e_2) obj2);
        q_2 unit = q_2.a;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        // The migration is called directly, with no suspension point before or after it.
        this.migrator.migrate();
        return q_2.a;
    }
}
