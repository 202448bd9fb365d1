package referrals.terms;

import app.base.BaseViewModel;

import app.flow3.DelegatingFlow;

import app.referral.model.ReferralsTermsNavigator;

import circuitbreaker.AgreementRepository;

import com.google.android.play.core.appupdate.b_2;

import od.s_2;

import settings.ArgsProvider;

public final class ReferralsTermsViewModel extends BaseViewModel implements ArgsProvider {
    public final AgreementRepository savedStateHandle;
    public final DelegatingFlow state;
    public ReferralsTermsNavigator navigator;

    public ReferralsTermsViewModel(AgreementRepository savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // Initial state wraps s_2.a as the terms list; ReferralsTermsInitAction is passed in with
        // it, bound to this view model.
        this.state = b_2.h(this, new ReferralsTermsState(s_2.a), new ReferralsTermsInitAction(this, null), 2);
    }

    @Override
    public final DelegatingFlow getBridge() {
        // Returns the same flow instance on every call.
        return this.state;
    }
}
