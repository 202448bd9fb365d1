package app.reducers

import app.search.SearchState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.feature_search.search.presentation.model.SearchResultItem

/**
 * A search screen's answer: [items] become its list, shown as loaded, or as empty when the search found
 * nothing (the query's hint stays). [index] is the number of this reducer among the compiled lambdas its
 * callers share (7); it does not change what it does.
 */
internal class ItemsReducer(
    private val items: List<SearchResultItem>,
    @Suppress("unused") private val index: Int,
) : (SimpleContext<SearchState>) -> SearchState {

    override fun invoke(context: SimpleContext<SearchState>): SearchState =
        SearchState.a(context.state, items, null, if (items.isEmpty()) LoadingState.EMPTY else LoadingState.LOADED, 2)
}
