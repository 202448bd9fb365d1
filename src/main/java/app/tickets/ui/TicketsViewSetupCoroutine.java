/*
 * Suspend lambda that, when started in a coroutine scope, registers a one-shot pre-draw action on
 * the tickets fragment's root view. The action is a TicketsScrollRunnable with index 0, so it runs
 * once just before the view's next draw and then detaches itself. create binds a fresh instance to
 * the same fragment for each launch, and invoke runs it straight away.
 */
package app.tickets.ui;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;

public final class TicketsViewSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketsFragment fragment;

    public TicketsViewSetupCoroutine(TicketsFragment ticketsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = ticketsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A new instance per start keeps each run's continuation separate while sharing the
        // fragment.
        return new TicketsViewSetupCoroutine(fragment, completion);
    }

    @Override public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is cast but not read. The work runs with Unit as the resumed value.
        return ((TicketsViewSetupCoroutine) create((CoroutineScope) coroutineScope, 
               (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object obj) {
        // The body never suspends: it finishes in one call and returns Unit, never this marker.
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TicketsFragment ticketsFragment = fragment;
        // requireView throws IllegalStateException if the fragment has no view, so this must run
        // between view creation and destruction.
        View root = ticketsFragment.requireView();
        // OneShotPreDrawListener removes itself after its first callback, so the runnable fires
        // once per registration rather than on every frame.
        OneShotPreDrawListener.add(root, new TicketsScrollRunnable(root, ticketsFragment, 0));
        return Unit.INSTANCE;
    }
}
