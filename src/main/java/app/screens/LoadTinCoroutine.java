package app.screens;

import checks.RuntimeChecks;

import continuations.ResumeHandle;

import functions.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.ContainerProvider;

import results.VoidResult;

import suspending.SuspendingBlock;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * Startup block for the view model's state. It hands a LoadTinAction for the owner to c_2.O and
 * completes without suspending.
 */
public final class LoadTinCoroutine extends SuspendingBlock implements BinaryFunction {
    public final TinEditingViewModel owner;

    public LoadTinCoroutine(TinEditingViewModel tinEditingViewModel, ResumeHandle continuation) {
        super(2, continuation);
        this.owner = tinEditingViewModel;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new LoadTinCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadTinCoroutine coroutine = (LoadTinCoroutine) create((ContainerProvider) obj, (ResumeHandle) obj2);
        VoidResult result = VoidResult.INSTANCE;
        // The body runs at once and VoidResult is returned without checking for
        // COROUTINE_SUSPENDED.
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work starts.
        RuntimeChecks.throwOnFailure(obj);
        TinEditingViewModel owner = this.owner;
        SimpleSyntaxExtensionsKt.intent(owner, new LoadTinAction(owner, null));
        return VoidResult.INSTANCE;
    }
}
