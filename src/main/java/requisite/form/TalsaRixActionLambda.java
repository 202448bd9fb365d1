/*
 * Zero-argument function object for the requisite form fragment, with caseIndex selecting the job.
 * Indexes 0 to 2 each send an Orbit intent to the fragment's RequisiteViewModel: create the
 * requisite after a keyboard call, send NorlaRoViewModel, or load the form. Index 3 builds a
 * RequisiteViewModel from the fragment's assisted factory and argument bundle. Any other index
 * wraps a new index-3 instance in a LambdaViewModelFactory, so the factory calls back into this
 * class to make the view model.
 */
package requisite.form;

import kotlin.Unit;

import android.os.Bundle;

import app.base.LambdaViewModelFactory;

import app.competition.ReplenishmentMappersKt;

import app.coroutine.FunctionSet;

import app.ui.ApiError;

import c7.f6_2;

import app.di.AppComponent;

import app.di.ProviderHandle29;

import app.di.ProviderSwitch;

import kotlin.jvm.functions.Function0;

import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType;

import ru.zalsavel.feature_requisites_impl.presentation.talsarix.TalsaRixFragment;

import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class TalsaRixActionLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final TalsaRixFragment fragment;

    public TalsaRixActionLambda(TalsaRixFragment talsaRixFragment, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = talsaRixFragment;
    }

    /**
     * Uses the same caseIndex as invoke: 0 creates, 1 sends NorlaRoViewModel, and anything else
     * loads. invoke calls it only for indexes 0, 1 and 2, so index 2 reaches the default branch.
     */
    public final void dispatchAction() {
        int i = this.caseIndex;
        TalsaRixFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                // Runs before the create intent is queued, with the value from fragment.Y().
                ApiError.hideKeyboard(fragment.Y());
                RequisiteViewModel viewModel = fragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new CreateRequisiteIntent(viewModel, null));
                return;
            }
            case 1: {
                RequisiteViewModel viewModel = fragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new NorlaRoViewModel(viewModel, null));
                return;
            }
            default: {
                RequisiteViewModel viewModel = fragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel, new LoadRequisiteFormIntent(viewModel, null));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        TalsaRixFragment fragment = this.fragment;
        switch (i) {
            case 0:
                dispatchAction();
                return unit;
            case 1:
                dispatchAction();
                return unit;
            case 2:
                dispatchAction();
                return unit;
            case 3:
                // The assisted factory must be set on the fragment before the view model is first
                // requested. If it is null, f6_2.R0 is called with the field name, and the
                // following throw null raises NullPointerException.
                ProviderHandle29 provider = fragment.assistedFactory;
                if (provider != null) {
                    Bundle bundle = fragment.W();
                    // requisiteType is read from the fragment's arguments as a RequisiteType. If
                    // it is absent, the method fails with IllegalArgumentException("Required value
                    // was null.").
                    Object value = b0.f_2.H(bundle, "requisiteType", RequisiteType.class);
                    if (value != null) {
                        RequisiteType type = (RequisiteType) value;
                        ProviderSwitch component;
                        AppComponent appComponent;
                        // Both repositories are built from the appComponent taken from
                        // provider.component. The inline assignments read it once for the first
                        // argument and again for the second. The FunctionSet comes from that
                        // component's provider, and each view model gets a fresh
                        // ReplenishmentMappersKt.
                        return new RequisiteViewModel(type, AppComponent.newLocationRepository((component = provider.component).appComponent), AppComponent.newSecurityRepository(appComponent = component.appComponent), (FunctionSet) appComponent.functionSetProvider.get(), new ReplenishmentMappersKt());
                    }
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                f6_2.R0("assistedFactory");
                throw null;
            default:
                // The creator keeps the same fragment with index 3, so when the factory runs its
                // lambda it gets the RequisiteViewModel built in case 3.
                TalsaRixActionLambda creator = new TalsaRixActionLambda(fragment, 3);
                return new LambdaViewModelFactory(creator);
        }
    }
}
