package app.search;

import c7.f6_2;

import ge.d0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import pg.p1_2;

import rd.e_2;

import td.i_2;

import zd.c_2;

public final class SearchQueryCollector extends i_2 implements c_2 {
    public Object query;
    public final SearchViewModel viewModel;

    public SearchQueryCollector(SearchViewModel searchViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        SearchQueryCollector searchQueryCollector = new SearchQueryCollector(this.viewModel, continuation);
        // Each copy holds its own query, so every emission gets a separate instance.
        searchQueryCollector.query = obj;
        return searchQueryCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchQueryCollector searchQueryCollector = (SearchQueryCollector) create((String) obj, (e_2) obj2);
        q_2 unit = q_2.a;
        searchQueryCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        String str = (String) this.query;
        SearchViewModel searchViewModel = this.viewModel;
        p1_2 job = searchViewModel.searchJob;
        // The previous job, if any, receives a(null) before being replaced. searchJob only ever
        // refers to the job for the latest query.
        if (job != null) {
            job.a(null);
        }
        // A new SearchRequestContinuation carrying this query becomes the stored job.
        searchViewModel.searchJob = d0_2.H(d0_2.E(searchViewModel), null, null, new SearchRequestContinuation(searchViewModel, str, null), 3);
        return q_2.a;
    }
}
