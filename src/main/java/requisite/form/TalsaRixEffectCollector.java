/*
 * Suspend lambda bound to a RequisiteViewModel. When run, it posts a RequisiteEffectHandler intent
 * to that view model through Orbit and returns Unit without suspending. create makes a new
 * instance for each run that holds only the view model. invoke casts its arguments, runs the body
 * at once and discards the result.
 */
package requisite.form;

import app.context.ContainerProvider;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class TalsaRixEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RequisiteViewModel viewModel;

    public TalsaRixEffectCollector(RequisiteViewModel requisiteViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = requisiteViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TalsaRixEffectCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ContainerProvider and the second a Continuation, otherwise
        // ClassCastException.
        TalsaRixEffectCollector collector = (TalsaRixEffectCollector) create((ContainerProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        RequisiteViewModel viewModel = this.viewModel;
        // Calling getClass throws NullPointerException if the captured view model is null, before
        // any intent is sent.
        viewModel.getClass();
        // The handler runs as its own intent instead of inline in this block.
        SimpleSyntaxExtensionsKt.intent(viewModel, new RequisiteEffectHandler(viewModel, null));
        return Unit.INSTANCE;
    }
}
