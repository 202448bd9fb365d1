/*
 * Single-step suspend lambda that checks a PIN against the repository's PIN storage. invoke uses
 * create to bind a fresh copy to the given continuation, then runs invokeSuspend with Unit. The
 * body never suspends and returns the storage's isValidPin answer directly.
 */
package app.pin3;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import ru.zalsavel.core.data.security.PinStorage;
import ru.zalsavel.core.data.security.PinValidator;

public final class PinValidationSuspend extends SuspendLambda implements Function1<Object, Object> {

    public final PinSecurityRepository repository;

    public final String pin;

    public PinValidationSuspend(
        PinSecurityRepository repository,
        String pin,
        Continuation completion
    ) {
        super(1, completion);
        this.repository = repository;
        this.pin = pin;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new PinValidationSuspend(repository, pin, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((PinValidationSuspend) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the incoming result carries a failure, before the storage is touched.
        ResultKt.throwOnFailure(result);

        PinStorage storage = this.repository.securityStore;
        String pin = this.pin;

        // The storage is cast to PinValidator, so the PinStorage instance must also implement that
        // interface or a ClassCastException follows.
        return ((PinValidator) storage).isValidPin(pin);
    }
}
