/*
 * Loads support information from the profile repository and turns the result into either new
 * screen state or an error event. A Success is reduced into TicketTopicsState.supportInfo. A
 * Failure is sorted by error kind and routed to the view model's sendEvent or to its client,
 * server and other error handlers. Internal errors and unmatched kinds are dropped silently.
 */
package app.ticket.topics

import app.errors.CircuitBreakerError as AppCircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import applog.Logs
import org.orbitmvi.orbit.syntax.simple.reduce
import common.logMessage
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ClientErrorType
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.OtherErrorType
import domain.error.ServerError
import domain.error.TooManyRequests as ServerErrorType
import domain.result.Failure
import domain.result.Success
import app.context.ContainerProvider
import app.base.ErrorPresentation
import ru.zalsavel.core_utils.toStringResource

internal class SupportInfoResultHandler(
    private val viewModel: TicketTopicsViewModel
) : suspend (ContainerProvider) -> Unit {
    /** The form LoadTicketsEffect starts it in, with no continuation. */
    constructor(viewModel: TicketTopicsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(container: ContainerProvider) {
        val result = viewModel.profileRepository.execute()
        val logger = Logs.logger
        // Every result, success or failure, is logged at debug level before branching.
        logger.debug(logMessage(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val techSupportInfo = result.value
                container.reduce<TicketTopicsState>({ state.copy(supportInfo = techSupportInfo) })
            }
            is Failure -> {
                when (val errorResult = result.errorResult) {
                    is ApiError -> {
                        val error = errorResult.error
                        val detail = error.detail
                        val fields = error.fields
                        // Field errors take priority: when fields is present the event is a
                        // ValidationError even if title and detail are also set. If fields is
                        // empty, or its first entry has no messages, the text falls back to detail
                        // and then to an empty string.
                        if (fields != null) {
                            // The first message of the first field, falling back to the detail text
                            val errorMessage = fields.firstOrNull()?.messages?.firstOrNull()
                                ?: detail ?: ""
                            viewModel.sendEvent(
                                ValidationError(fields, toStringResource(errorMessage))
                            )
                        } else if (!error.title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            // Without fields, a title or a detail alone is enough, and a missing
                            // one becomes an empty string. For example, title null and detail
                            // "Timeout" gives ErrorPresentation("", "Timeout").
                            viewModel.sendEvent(
                                SomeError(
                                    ErrorPresentation(
                                        error.title ?: "",
                                        detail ?: ""
                                    )
                                )
                            )
                        } else {
                            // Reached only when fields is null and title and detail are both null
                            // or empty.
                            viewModel.sendEvent(UnknownError)
                        }
                    }
                    is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                    is ServerError -> when (errorResult.errorType) {
                        is ClientErrorType -> viewModel.handleClientError()
                        is ServerErrorType -> viewModel.handleServerError()
                        is OtherErrorType -> viewModel.handleOtherError()
                        else -> Unit
                    }
                    is InternalError -> Unit
                    is CircuitBreakerError -> viewModel.sendEvent(AppCircuitBreakerError)
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
