/*
 * Start-up block handed to the search view model's container together with its initial state. Each
 * invoke makes a fresh instance and runs its body immediately. The body starts two intents on the
 * view model, first SearchCollectContinuation and then DebouncedSearchContinuation, and returns
 * Unit without suspending.
 */
package app.search;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class SearchStartCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;

    public SearchStartCollector(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchStartCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchStartCollector searchStartCollector = (SearchStartCollector) create((SimpleSyntax) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        searchStartCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        SearchViewModel searchViewModel = this.viewModel;
        searchViewModel.getClass();
        // Both intents are sent to the same view model's container, in this order and one right
        // after the other.
        SimpleSyntaxExtensionsKt.intent(searchViewModel, new SearchCollectContinuation(searchViewModel, null));
        SimpleSyntaxExtensionsKt.intent(searchViewModel, new DebouncedSearchContinuation(searchViewModel, null));
        return Unit.INSTANCE;
    }
}
