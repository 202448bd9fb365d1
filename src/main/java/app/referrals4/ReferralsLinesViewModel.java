package app.referrals4;

import app.base.BaseViewModel;

import circuitbreaker.AgreementRepository;

import od.s_2;

public final class ReferralsLinesViewModel extends BaseViewModel implements rh.b_2 {

	public final AgreementRepository repository;
	public final th.m_2 scope;

	public ReferralsLinesViewModel(AgreementRepository agreementRepository) {
		this.repository = agreementRepository;
		// The scope is built from a starting state with isLoading false, together with
		// LoadLinesCoroutine; a() returns this same scope every time.
		this.scope = com.google.android.play.core.appupdate.b_2.h(this, new ReferralsLinesState(s_2.a, false), new LoadLinesCoroutine(this, null), 2);
	}

	@Override
	public final th.m_2 a() {
		return this.scope;
	}
}
