/*
 * Runs one load of order details inside an Orbit intent. It marks the state as loading, loads
 * through the repository for the view model's step and scope, and logs the raw result. A success
 * stores the details and posts an OrderSelected side effect. API, connection, server and
 * circuit-breaker failures become view-model events or callbacks. The loading flag is cleared at
 * the end, whichever branch ran, unless something throws first.
 */
package app.orbit

import app.base.ErrorPresentation
import app.details.NewsDetails
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.logging.Logging
import app.util.taggedMessage
import domain.error.ApiError
import domain.error.CircuitBreakerOpen
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownServerError
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.core_utils.ofString

suspend fun ResultUnwrapper(model: OrdersViewModel, scope: SimpleSyntax<OrdersLoadingState, OrdersMapEvent>) {
    // Set before the load so the screen can show progress while the suspend call runs.
    scope.reduce { state.copy(isLoading = true) }

    val repository = model.repository
    // The result is matched below as Success, EmptyState or Failure.
    val result = repository.execute {
        repository.load(
            step = model.step,
            scope = model.scope
        )
    }
    val logger = Logging.logger
    logger.log(taggedMessage(logger, "BaseOrbitViewModel", "unwrap: result ", result))

    when (result) {
        is Success -> {
            // The success value must be a NewsDetails; the cast throws otherwise and the final
            // reduce is skipped.
            val order = result.value as NewsDetails
            scope.reduce { state.copy(orderData = order) }
            scope.postSideEffect(OrderSelected(id = model.step))
        }

        is EmptyState -> {

        }

        is Failure -> {
            when (val errorResult = result.errorResult) {
                is ApiError -> {
                    val errorModel = errorResult.error
                    val fields = errorModel.fields
                    // Field errors take priority. With fields present, the message is the first
                    // field's first message, then detail, then empty. For example, an empty fields
                    // list with detail "Bad" gives a ValidationError carrying "Bad".
                    val event = if (fields != null) {
                        val errorMessage =
                            fields.firstOrNull()?.messages?.firstOrNull() ?: errorModel.detail.orEmpty()

                        ValidationError(fields, errorMessage.ofString())
                    } else if (!errorModel.title.isNullOrEmpty() || !errorModel.detail.isNullOrEmpty()) {
                        SomeError(
                            ErrorPresentation(
                                title = errorModel.title.orEmpty(),
                                message = errorModel.detail.orEmpty(),
                            )
                        )
                    } else {
                        UnknownError
                    }


                    model.sendEvent(event)
                }

                is ConnectionError -> {
                    model.sendEvent(ConnectionFailed)
                }

                is ServerError -> {
                    // Each server error type goes to its own view-model callback instead of an
                    // event.
                    when (errorResult.errorType) {
                        is SessionExpired -> {
                            model.onSessionExpired()
                        }

                        is TooManyRequests -> {
                            model.onTooManyRequests()
                        }

                        is UnknownServerError -> {
                            model.onUnknownError()
                        }
                    }
                }

                is InternalError -> {

                }

                is CircuitBreakerOpen -> {
                    model.sendEvent(CircuitBreakerError)
                }

            }
        }
    }
    // Runs after every branch that does not throw, including EmptyState and InternalError, which
    // otherwise change nothing.
    scope.reduce { state.copy(isLoading = false) }
}
