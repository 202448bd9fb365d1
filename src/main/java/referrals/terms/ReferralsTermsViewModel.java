/*
 * View model of the referrals terms screen. Its constructor builds an Orbit container that starts
 * from a state with an empty terms list and runs ReferralsTermsInitAction. getBridge hands out
 * that same flow.
 */
package referrals.terms;

import app.base.BaseViewModel;

import app.flow3.DelegatingFlow;

import app.referral.model.ReferralsTermsNavigator;

import circuitbreaker.AgreementRepository;

import kotlin.collections.EmptyList;

import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

import settings.ArgsProvider;

public final class ReferralsTermsViewModel extends BaseViewModel implements ArgsProvider {
    public final AgreementRepository savedStateHandle;
    public final DelegatingFlow state;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public ReferralsTermsNavigator navigator;

    public ReferralsTermsViewModel(AgreementRepository savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        this.state = ViewModelExtensionsKt.container(this, new ReferralsTermsState(EmptyList.INSTANCE), new ReferralsTermsInitAction(this, null));
    }

    @Override
    public final DelegatingFlow getBridge() {
        return this.state;
    }
}
