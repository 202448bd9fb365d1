/*
 * Start-up block that ReferralsLinesViewModel passes to its orbit container. When run, it posts an
 * OrdersLoadingState intent on the owning view model.
 */
package app.referrals4;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class LoadLinesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final ReferralsLinesViewModel viewModel;

	public LoadLinesCoroutine(ReferralsLinesViewModel referralsLinesViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = referralsLinesViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new LoadLinesCoroutine(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		LoadLinesCoroutine loadLinesCoroutine = (LoadLinesCoroutine) create((SimpleSyntax) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		loadLinesCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		f6_2.Q0(obj);
		// getClass forces a null check on the view model before the intent is sent.
		ReferralsLinesViewModel referralsLinesViewModel = this.viewModel;
		referralsLinesViewModel.getClass();
		SimpleSyntaxExtensionsKt.intent(referralsLinesViewModel, new OrdersLoadingState(referralsLinesViewModel, null));
		return Unit.INSTANCE;
	}
}
