/*
 * Orbit MVI view model for the news list. The constructor builds a container that starts from an
 * empty, LOADED state with both flags off, and registers StartLoadingAction as its on-create
 * block. getBridge() exposes that container flow.
 */
package news.presentation;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.base.BaseViewModel;

import app.context.ContainerProvider;

import app.flow3.DelegatingFlow;

import app.reducers.StateReducer;

import circuitbreaker.AgreementRepository;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import ru.zalsavel.core.presentation.model.LoadingState;

import settings.ArgsProvider;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class NewsViewModel extends BaseViewModel implements ArgsProvider {
    /**
     * Not assigned in this class, so it starts as null.
     */
    public List cachedItems;
    public final AgreementRepository scope;
    public final DelegatingFlow stateFlow;

    public NewsViewModel(AgreementRepository scope) {
        this.scope = scope;
        this.stateFlow = ViewModelExtensionsKt.container(this, new NewsState(EmptyList.INSTANCE, LoadingState.LOADED, false, false),
                new StartLoadingAction(this, null));
    }

    public static final Object collectInputs(NewsViewModel newsViewModel, ContainerProvider containerProvider, Continuation continuation) {
        newsViewModel.getClass();
        // Returns COROUTINE_SUSPENDED when reduce suspends, so the caller suspends too. Otherwise
        // the reduction has finished and Unit is returned.
        Object n0 = SimpleSyntaxExtensionsKt.reduce(containerProvider, new StateReducer(26, newsViewModel), continuation);
        return n0 == CoroutineSingletons.COROUTINE_SUSPENDED ? n0 : Unit.INSTANCE;
    }

    @Override
    public final DelegatingFlow getBridge() {
        return this.stateFlow;
    }
}
