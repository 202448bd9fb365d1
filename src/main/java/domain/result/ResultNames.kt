package domain.result

/* Other names that the view models give the results of this package. */

/** The result of a call that gave nothing yet (no value, no error), as the requisites list matches it. */
typealias Loading = EmptyState
