package history

/** The history list: a list loaded page by page (pagedlist.PagedListViewModel). */
typealias HistoryViewModel = pagedlist.PagedListViewModel
