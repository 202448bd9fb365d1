package result

/* A repository request's outcome (domain.result) under the names the contacts screen's load gives it. */

typealias LoadResult = domain.result.Result<*>

typealias LoadSuccess = domain.result.Success

/** The request gave nothing (still nothing to show). */
typealias LoadInProgress = domain.result.EmptyState

typealias LoadFailure = domain.result.Failure
