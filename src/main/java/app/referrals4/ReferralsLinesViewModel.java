/*
 * Hosts the orbit container for the referrals lines screen. The container starts from an empty,
 * not-loading ReferralsLinesState and runs LoadLinesCoroutine as its start-up block.
 */
package app.referrals4;

import app.base.BaseViewModel;

import circuitbreaker.AgreementRepository;

import kotlin.collections.EmptyList;
import org.orbitmvi.orbit.Container;
import org.orbitmvi.orbit.ContainerHost;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class ReferralsLinesViewModel extends BaseViewModel implements ContainerHost {

	public final AgreementRepository repository;
	public final Container scope;

	public ReferralsLinesViewModel(AgreementRepository agreementRepository) {
		this.repository = agreementRepository;
		this.scope = ViewModelExtensionsKt.container(this, new ReferralsLinesState(EmptyList.INSTANCE, false), new LoadLinesCoroutine(this, null));
	}

	@Override
	public final Container getContainer() {
		return this.scope;
	}

	/**
	 * Delegates to getContainer and returns the same container instance.
	 */
	public Container a() {
		return getContainer();
	}
}
