package app.referrals4;

import app.base.BaseViewModel;

import circuitbreaker.AgreementRepository;

import kotlin.collections.EmptyList;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class ReferralsLinesViewModel extends BaseViewModel implements rh.b_2 {

	public final AgreementRepository repository;
	public final th.m_2 scope;

	public ReferralsLinesViewModel(AgreementRepository agreementRepository) {
		this.repository = agreementRepository;
		// The scope is built from a starting state with isLoading false, together with
		// LoadLinesCoroutine; a() returns this same scope every time.
		this.scope = ViewModelExtensionsKt.container(this, new ReferralsLinesState(EmptyList.INSTANCE, false), new LoadLinesCoroutine(this, null));
	}

	@Override
	public final th.m_2 a() {
		return this.scope;
	}
}
