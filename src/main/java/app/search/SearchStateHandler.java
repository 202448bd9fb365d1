/*
 * Callbacks that push search state into a SearchFragment's views and send item clicks back to its
 * view model, with index choosing the behavior. Index 0 loads the result list into the adapter, 1
 * sets the query field's hint, 2 shows the progress, empty or error view for the loading state,
 * and any other index treats its argument as a clicked SearchResultItem and starts an intent.
 */
package app.search;

import android.view.View;

import kotlin.Unit;

import app.callbacks.IndexedCallback;

import c7.f6_2;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_search.search.presentation.model.SearchResultItem;

import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class SearchStateHandler extends Lambda implements Function1 {
    public final /* synthetic */ int index;
    public final /* synthetic */ SearchFragment fragment;

    public /* synthetic */ SearchStateHandler(SearchFragment searchFragment, int index) {
        super(1);
        this.index = index;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        final SearchFragment searchFragment = this.fragment;
        switch (index) {
            case 0:
                List list = (List) obj;
                f6_2.n("it", list);
                // The adapter receives the same list that is also handed to the IndexedCallback,
                // together with the fragment.
                searchFragment.adapter.setItems(list, new IndexedCallback(list, 26, searchFragment));
                return unit;
            case 1:
                StringResource stringResource = (StringResource) obj;
                f6_2.n("it", stringResource);
                KProperty[] properties = SearchFragment.bindingDelegates;
                // The hint text is resolved through requireContext() on every hint change.
                searchFragment.getBinding().etSearchQuery.setHint(StringResourceKt.resolveString(searchFragment.requireContext(), stringResource));
                return unit;
            case 2:
                LoadingState loadingState = (LoadingState) obj;
                f6_2.n("it", loadingState);
                KProperty[] properties2 = SearchFragment.bindingDelegates;
                View constraintLayout = searchFragment.getBinding().layoutSearchProgress.rootView;
                f6_2.l("getRoot(...)", constraintLayout);
                // 0 is View.VISIBLE and 8 is View.GONE; each view is shown only for its own state,
                // so LOADING, EMPTY and ERROR each show exactly one view, and any other state,
                // such as LOADED, hides all three.
                constraintLayout.setVisibility(loadingState == LoadingState.LOADING ? 0 : 8);
                View textView = searchFragment.getBinding().tvSearchEmpty;
                f6_2.l("tvSearchEmpty", textView);
                textView.setVisibility(loadingState == LoadingState.EMPTY ? 0 : 8);
                View textView2 = searchFragment.getBinding().tvSearchError;
                f6_2.l("tvSearchError", textView2);
                textView2.setVisibility(loadingState == LoadingState.ERROR ? 0 : 8);
                return unit;
            default:
                SearchResultItem searchResultItem = (SearchResultItem) obj;
                f6_2.n("it", searchResultItem);
                SearchViewModel viewModel = searchFragment.getViewModel();
                viewModel.getClass();
                // The click is forwarded as a SaveItemStateContinuation intent on the fragment's
                // view model, carrying the clicked item.
                SimpleSyntaxExtensionsKt.intent(viewModel, new SaveItemStateContinuation(viewModel, searchResultItem, null));
                return unit;
        }
    }
}
