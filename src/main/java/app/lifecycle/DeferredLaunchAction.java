/*
 * Coroutine body run on PinInputViewModel's container. When the view model's isLogoutFlow flag is
 * set, it launches an intent with an OtpViewModel body; otherwise it returns at once.
 */
package app.lifecycle;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.context.ContainerProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class DeferredLaunchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose flag is read and on which the intent is launched.
     */
    public final PinInputViewModel host;

    public DeferredLaunchAction(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(2, continuation);
        this.host = pinInputViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same host; the container argument is
        // dropped.
        return new DeferredLaunchAction(this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeferredLaunchAction) create((ContainerProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before the flag is checked.
        kotlin.ResultKt.throwOnFailure(obj);
        PinInputViewModel pinInputViewModel = this.host;
        // The flag is read once per run, so a later change only matters on the next run.
        if (pinInputViewModel.isLogoutFlow) {
            SimpleSyntaxExtensionsKt.intent(pinInputViewModel, new OtpViewModel(pinInputViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
