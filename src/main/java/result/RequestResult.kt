package result

import domain.result.RequestError
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Result
import domain.result.Success

/**
 * The outcome of one home request: [RequestSuccess] with its data, [RequestEmpty] when the server had nothing for
 * it, or [RequestFailure] with the error.
 */
sealed interface RequestResult<out T>

/** Turns a repository's Result into a RequestResult: a Success holding null counts as empty. */
@Suppress("UNCHECKED_CAST")
fun <T> Result<T>.toRequestResult(): RequestResult<T & Any> = when (this) {
    is Success -> (value as T)?.let { RequestSuccess(it) } ?: RequestEmpty
    is Failure -> RequestFailure(errorResult)
    is EmptyState -> RequestEmpty
    else -> RequestEmpty
}

/** A request whose answer is [data]. */
data class RequestSuccess<out T>(val data: T) : RequestResult<T>

/** A request that answered with nothing. */
data object RequestEmpty : RequestResult<Nothing>

/** A request that failed with [error]. */
data class RequestFailure(val error: RequestError) : RequestResult<Nothing>
