package pagedlist

import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.StringResource

/** A list shown page by page under filters: its rows, how far loading is, and the filter rows. */
data class PagedListState(
    val items: List<Any> = emptyList(),
    val loadingState: LoadingState = LoadingState.LOADING,
    val filters: List<PagedListFilter> = emptyList(),
)

/** A filter of the list: its title, and whether it is chosen. */
data class PagedListFilter(val title: StringResource, val isSelected: Boolean)

/**
 * A list loaded page by page (the history, the archive): the rows of the pages loaded so far, in page order,
 * and the filters it offers with the chosen ones marked.
 */
class PagedListViewModel {
    /** The rows of each page loaded, in the order the pages came. */
    val pages: MutableList<List<Any>> = mutableListOf()

    /** The filters offered, in order, and the chosen ones. */
    var filters: List<StringResource> = emptyList()
    val selectedFilters: MutableSet<StringResource> = mutableSetOf()

    fun buildItems(): List<Any> = pages.flatten()

    fun buildFilters(): List<PagedListFilter> = filters.map { PagedListFilter(it, it in selectedFilters) }
}
