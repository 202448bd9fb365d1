/*
 * Keeps the paused state of AppInfoViewModel.loadAgreement between resumptions. The fields hold
 * the view model, container provider and agreement model across a suspension. invokeSuspend stores
 * the resumed result and calls back into loadAgreement with this object, so the call continues
 * from the saved label.
 */
package app.appinfo.ui;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel;

public final class AgreementContinuation extends ContinuationImpl {
    public AppInfoViewModel L$2;
    public ContainerProvider L$0;
    public AgreementModel L$1;
    public Object result;
    public int label;
    public final AppInfoViewModel this$0;

    public AgreementContinuation(AppInfoViewModel appInfoViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = appInfoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit lets loadAgreement recognise this object as its own continuation
        // being resumed, not a new caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return AppInfoViewModel.loadAgreement(this.this$0, 0L, null, this);
    }
}
