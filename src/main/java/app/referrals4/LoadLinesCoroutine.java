package app.referrals4;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import rd.e_2;

import td.i_2;

import zd.c_2;

/**
 * Coroutine body bound to ReferralsLinesViewModel; create builds a fresh instance on the same view
 * model for each run.
 */
public final class LoadLinesCoroutine extends i_2 implements c_2 {

	public final ReferralsLinesViewModel viewModel;

	public LoadLinesCoroutine(ReferralsLinesViewModel referralsLinesViewModel, e_2 continuation) {
		super(2, continuation);
		this.viewModel = referralsLinesViewModel;
	}

	@Override
	public final e_2 create(Object obj, e_2 continuation) {
		return new LoadLinesCoroutine(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		LoadLinesCoroutine loadLinesCoroutine = (LoadLinesCoroutine) create((wh.b_2) obj, (e_2) obj2);
		q_2 unit = q_2.a;
		loadLinesCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The body never suspends: it hands an OrdersLoadingState to the view model and returns
		// Unit at once.
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		f6_2.Q0(obj);
		ReferralsLinesViewModel referralsLinesViewModel = this.viewModel;
		referralsLinesViewModel.getClass();
		com.bumptech.glide.c_2.O(referralsLinesViewModel, new OrdersLoadingState(referralsLinesViewModel, null));
		return q_2.a;
	}
}
