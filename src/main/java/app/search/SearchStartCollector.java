package app.search;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import rd.e_2;

import td.i_2;

import zd.c_2;

public final class SearchStartCollector extends i_2 implements c_2 {
    public final SearchViewModel viewModel;

    public SearchStartCollector(SearchViewModel searchViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new SearchStartCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchStartCollector searchStartCollector = (SearchStartCollector) create((wh.b_2) obj, (e_2) obj2);
        q_2 unit = q_2.a;
        // Runs the body at once with unit; the result of invokeSuspend is discarded and unit
        // returned.
        searchStartCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // f6_2.Q0 gets the incoming result before any work is done.
        f6_2.Q0(obj);
        SearchViewModel searchViewModel = this.viewModel;
        searchViewModel.getClass();
        // Two continuations are handed to c_2.O, SearchCollectContinuation first, then
        // DebouncedSearchContinuation. The method returns unit without waiting on either.
        com.bumptech.glide.c_2.O(searchViewModel, new SearchCollectContinuation(searchViewModel, null));
        com.bumptech.glide.c_2.O(searchViewModel, new DebouncedSearchContinuation(searchViewModel, null));
        return q_2.a;
    }
}
