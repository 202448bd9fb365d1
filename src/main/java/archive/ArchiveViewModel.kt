package archive

/** The archive list: a list loaded page by page (pagedlist.PagedListViewModel). */
typealias ArchiveViewModel = pagedlist.PagedListViewModel
