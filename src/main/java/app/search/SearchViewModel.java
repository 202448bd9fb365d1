/*
 * Base view model for search screens built on an Orbit container. The container starts with an
 * empty list, LOADED and an empty hint, and gets SearchStartCollector as its start-up block.
 * queryFlow holds the current query text, starting empty, and searchJob holds the running request
 * for the latest query. Subclasses supply the hint, the search itself and the result built from a
 * query.
 */
package app.search;

import android.os.Parcelable;

import applications.ClickActionReference;
import app.base.BaseViewModel;
import app.binding2.CoroutineAdapter;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core_utils.StringResource;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.orbitmvi.orbit.Container;
import org.orbitmvi.orbit.ContainerHost;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public abstract class SearchViewModel extends BaseViewModel implements ContainerHost {

    public final Container state;
    public final MutableStateFlow queryFlow;
    /**
     * Null until the first query; SearchQueryCollector cancels the previous job and replaces it
     * for each new query.
     */
    public Job searchJob;

    public SearchViewModel() {
        this.state = ViewModelExtensionsKt.container(this, new SearchState(
                EmptyList.INSTANCE,
                LoadingState.LOADED,
                StringResource.Empty.INSTANCE
        ), new SearchStartCollector(this, null));
        this.queryFlow = StateFlowKt.MutableStateFlow("");
    }

    @Override
    public final Container getContainer() {
        return this.state;
    }

    /**
     * Returns the same container as getContainer().
     */
    public Container a() {
        return getContainer();
    }

    public abstract Parcelable createResult(String query);

    public abstract StringResource getSearchQueryHint();

    public abstract Object search(String queryStr,
                                  CoroutineAdapter binding,
                                  ClickActionReference key,
                                  Continuation continuation);
}
