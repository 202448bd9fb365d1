/*
 * Makes the given balance the default requisite through the repository and turns the result into
 * view model calls. Success calls handleResult with true. An empty state or an internal error does
 * nothing. API errors become a validation, generic or unknown error event. Server errors go to the
 * session-expired, too-many-requests or unknown-server handlers, and connection and circuit
 * breaker failures each send their own event.
 */
package app.requisites

import app.base.ErrorPresentation
import app.context.ContainerProvider
import app.errors.CircuitBreakerOpened
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.model.ApiErrorModel
import app.model.ValidationErrorFieldModel
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownServerError
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import logging.Logging
import ru.zalsavel.core_utils.ofString
import util.LogMessages

internal suspend fun unwrap(
    scope: ContainerProvider,
    viewModel: RequisitesViewModel,
    balanceId: Long
) {
    val result = viewModel.repository.setDefaultRequisite(balanceId)
    val logger = Logging.logger
    // The raw result is logged at debug level before any branching.
    logger.debug(LogMessages.format(logger, "BaseOrbitViewModel", "unwrap: result ", result))
    when (result) {
        is Success -> {
            viewModel.handleResult(scope, true)
        }

        is EmptyState -> {

        }

        is Failure -> {
            when (val errorResult = result.errorResult) {
                is ApiError -> {
                    val apiError: ApiErrorModel = errorResult.error
                    val fields = apiError.fields

                    apiError.detail.let { message ->
                        if (fields != null) {

                            val validationError: ValidationErrorFieldModel? =
                                fields.firstOrNull()

                            viewModel.sendEvent(
                                ValidationError(
                                    fields,
                                    (validationError?.messages?.firstOrNull() ?: message).orEmpty()
                                        .ofString()
                                )
                            )
                        } else {
                            // The unknown error goes out only when both title and detail are null
                            // or empty. Otherwise missing parts become empty strings, so a null
                            // title with detail "Bad" gives title "" and message "Bad".
                            if (apiError.title.isNullOrEmpty() && message.isNullOrEmpty()) {
                                viewModel.sendEvent(
                                    UnknownError
                                )
                            } else {
                                viewModel.sendEvent(
                                    SomeError(
                                        ErrorPresentation(
                                            title = apiError.title ?: "",
                                            message = message ?: ""
                                        )
                                    )
                                )
                            }
                        }
                    }
                }

                is ServerError -> {
                    // Each server error type calls one view model handler through these lambdas. A
                    // type other than the three matched below calls nothing.
                    val onTooManyRequests = { viewModel.onTooManyRequests() }
                    val onUnknown = { viewModel.onUnknownServerError() }
                    val onExpired = { viewModel.onSessionExpired() }

                    when (errorResult.type) {
                        is SessionExpired -> {
                            onExpired()
                        }

                        is TooManyRequests -> {
                            onTooManyRequests()
                        }

                        is UnknownServerError -> {
                            onUnknown()
                        }
                    }
                }

                is InternalError -> {

                }

                is ConnectionError -> {
                    // Connection failures and an open circuit breaker send fixed events with no
                    // payload.
                    viewModel.sendEvent(ConnectionFailed)
                }

                is CircuitBreakerError -> {
                    viewModel.sendEvent(CircuitBreakerOpened)
                }
            }
        }
    }
}
