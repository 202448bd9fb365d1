/*
 * Turns a suspending API call into a Result. An unsuccessful Retrofit Response becomes a Failure,
 * any other non-null value becomes a Success, and null becomes EmptyState. Thrown exceptions go
 * through the network-error mapper, and when bundle is non-null its mappers are used instead of
 * errorParser.
 */
package app.network

import parser.ApiErrorParser
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Result
import domain.result.Success
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

abstract class ApiCallExecutor : repositories.BaseRepository() {
    /**
     * Read by both the HTTP error path and the catch block; a repository may set its own.
     */
    open var errorParser: ApiErrorParser = ApiErrorParser()

    suspend fun <T> execute(
        call: suspend () -> T,
    ): Result<T> {
        val result: Result<*> = try {
            val response = call()

            when {
                // Only Response values are checked with isSuccessful; any other non-null return
                // counts as a success.
                response is Response<*> && !response.isSuccessful -> {
                    Failure(
                        bundle?.mapHttpError(response.code(), response.errorBody(), response.message()) ?: errorParser.mapHttpError(
                            code = response.code(),
                            error = response.errorBody(),
                            message = response.message(),
                        ),
                    )
                }

                response != null -> {
                    Success(response)
                }

                else -> {
                    EmptyState.instance
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation propagates instead of
            // becoming a Failure.
            if (e is CancellationException) throw e
            e.printStackTrace()
            (if (bundle != null) bundle?.mapNetworkError(e) else errorParser.mapNetworkError(e))?.let { Failure(it) }
                ?: EmptyState.instance
        }
        @Suppress("UNCHECKED_CAST")
        return result as Result<T>
    }
}
