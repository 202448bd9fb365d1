package app.agreement.signing;

import callbacks.BiCallback;

import checks.NullChecks;

import app.context.ContainerProvider;

import core.NoResult;

import coroutine.SuspendBlock;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import resume.Resumable;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * Suspend block that starts the agreement load on the view model; it finishes without suspending.
 */
public final class LoadAgreementCoroutine extends SuspendBlock implements BiCallback {
    public final NorlaRoViewModel viewModel;

    public LoadAgreementCoroutine(NorlaRoViewModel norlaRoViewModel, Resumable resumable) {
        super(2, resumable);
        this.viewModel = norlaRoViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new LoadAgreementCoroutine(this.viewModel, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy is bound to the given continuation and run at once; the first argument is
        // only cast.
        LoadAgreementCoroutine loadAgreementCoroutine = (LoadAgreementCoroutine) create((ContainerProvider) obj, (Resumable) obj2);
        NoResult unit = NoResult.INSTANCE;
        loadAgreementCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here, before any load is started.
        NullChecks.throwOnFailure(obj);
        NorlaRoViewModel norlaRoViewModel = this.viewModel;
        norlaRoViewModel.getClass();
        SimpleSyntaxExtensionsKt.intent(norlaRoViewModel, new AgreementLoadSuspend(norlaRoViewModel, null));
        return NoResult.INSTANCE;
    }
}
