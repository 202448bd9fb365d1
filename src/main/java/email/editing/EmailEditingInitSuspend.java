/*
 * Serves as the onCreate block that EmailEditingViewModel passes to its Orbit state container.
 * Orbit calls it as a two-argument suspend lambda. create builds a fresh instance bound to the
 * same view model and the given continuation, and invokeSuspend then posts a LoadEmailSuspend
 * intent to that view model. It never suspends itself and returns Unit as soon as the intent is
 * posted.
 */
package email.editing;

import app.context.ContainerProvider;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class EmailEditingInitSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmailEditingViewModel viewModel;

    public EmailEditingInitSuspend(EmailEditingViewModel emailEditingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = emailEditingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmailEditingInitSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ContainerProvider, or the cast throws ClassCastException;
        // Unit is passed only as the resume value.
        return ((EmailEditingInitSuspend) create((ContainerProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        this.viewModel.getClass();
        // The load runs as its own intent, so this block returns before the email has been loaded.
        SimpleSyntaxExtensionsKt.intent(this.viewModel, new LoadEmailSuspend(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
