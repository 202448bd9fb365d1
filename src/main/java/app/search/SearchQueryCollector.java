/*
 * Coroutine block run for each new search query: invoke makes a fresh instance bound to the query,
 * runs its body at once and returns Unit. The body cancels the view model's previous searchJob,
 * launches SearchRequestContinuation for the new query in viewModelScope, and stores that job so
 * the next query can cancel it.
 */
package app.search;

import c7.f6_2;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchQueryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The query this instance was created for; set only by create() and read as a String in
     * invokeSuspend.
     */
    public Object query;
    public final SearchViewModel viewModel;

    public SearchQueryCollector(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchQueryCollector searchQueryCollector = new SearchQueryCollector(this.viewModel, continuation);
        searchQueryCollector.query = obj;
        return searchQueryCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made per call, so each call works on its own query value.
        SearchQueryCollector searchQueryCollector = (SearchQueryCollector) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        searchQueryCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        String str = (String) this.query;
        SearchViewModel searchViewModel = this.viewModel;
        Job job = searchViewModel.searchJob;
        // The previous job, if any, is cancelled before being replaced. searchJob only ever
        // refers to the job for the latest query.
        if (job != null) {
            job.cancel(null);
        }
        // Launching in viewModelScope ties the request to the view model's lifetime;
        // EmptyCoroutineContext adds nothing to the scope's context and CoroutineStart.DEFAULT
        // schedules it right away.
        searchViewModel.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchRequestContinuation(searchViewModel, str, null));
        return Unit.INSTANCE;
    }
}
