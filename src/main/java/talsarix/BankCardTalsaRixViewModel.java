/*
 * Serves as the view model for the bank-card requisite creation screen. It creates its state
 * container once in the constructor, starting from LoadingState.NONE. It exposes that container
 * through a(), which satisfies the b_2 contract. The requisites source and the FunctionSet are
 * kept in fields for use by this view model.
 */
package talsarix;

import app.base.BaseViewModel;

import c7.f6_2;

import app.coroutine.FunctionSet;

import app.sync4.RequisitesSource;


import settings.b_2;

import ru.zalsavel.core.presentation.model.LoadingState;

import app.flow3.m_2;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class BankCardTalsaRixViewModel extends BaseViewModel implements b_2<BankCardTalsaRixState, Object> {
    public final FunctionSet analyticsManager;
    public final m_2 stateHolder;
    public final RequisitesSource router;

    public BankCardTalsaRixViewModel(RequisitesSource requisitesSource2, FunctionSet functionSet) {
        f6_2.n("analyticsManager", functionSet);
        this.router = requisitesSource2;
        this.analyticsManager = functionSet;
        // The container is built from this view model, so its lifetime follows the view model's.
        // Every screen starts in NONE until a reducer moves it on.
        this.stateHolder = ViewModelExtensionsKt.container(this, new BankCardTalsaRixState(LoadingState.NONE), null);
    }

    @Override
    public final m_2 a() {
        return this.stateHolder;
    }
}
