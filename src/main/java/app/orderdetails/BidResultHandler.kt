/*
 * Cancels the current order's bid. The order's loading flag is set and published, then the
 * repository is called. On success the order is reloaded and handed to BidOrderLoadedHandler; on
 * failure the error type picks a message or a view-model callback. The flag is cleared last. Order
 * of calls: mark loading, await the update, cancel, react, clear loading, await again.
 */
package app.orderdetails

import orders2.error
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.base.ErrorPresentation
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.model.ValidationErrorFieldModel
import domain.error.ApiError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError as DomainUnknownError
import domain.error.CircuitBreakerError as DomainCircuitBreakerError
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.zalsavel.core_utils.ofString
import timber.log.Timber

class BidResultHandler(
    private val viewModel: OrderDetailsViewModel
) {
    suspend fun run(syntax: SimpleSyntax<OrderDetailsState, OrderDetailsSideEffect>) {
        // The bid id is read before the loading flag is set, so an order with no bid reaches
        // error(...) with the state untouched.
        val bidId = viewModel.stateOf(viewModel.orderId).order.bid?.id
            ?: error("bidId can not be null")

        val orderId = viewModel.orderId
        val oldState = viewModel.stateOf(orderId)
        // The state is keyed by order id and changed through copy, so only isLoading changes here;
        // awaitUpdate pushes it to the screen before the network call starts.
        viewModel.states[orderId] = oldState.copy(isLoading = true)
        viewModel.awaitUpdate(syntax)

        val result = viewModel.repository.cancelBid(bidId)
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> viewModel.loadOrder(syntax, BidOrderLoadedHandler(viewModel, syntax)::run)
            is EmptyState -> Unit
            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    // The ApiError payload is checked in a fixed order: validation fields first,
                    // then a title or detail, then the generic UnknownError.
                    val errorModel = error.error
                    val validationFields: List<ValidationErrorFieldModel>? =
                        errorModel.fields
                    val apiMessage = errorModel.detail
                    when {
                        // This branch is taken for any non-null list, even an empty one. With an
                        // empty list and a null detail, the message becomes ofString("").
                        validationFields != null -> {
                            val validationMsg =
                                validationFields.firstOrNull()?.messages
                                    ?.firstOrNull() ?: apiMessage
                            viewModel.emitAndAnnounce(
                                ValidationError(
                                    validationFields,
                                    ofString(validationMsg.orEmpty()),
                                )
                            )
                        }
                        // Either text is enough. A null title with detail "Bid closed" gives title
                        // "" and message "Bid closed".
                        errorModel.title.isNullOrEmpty().not() || apiMessage.isNullOrEmpty().not() -> viewModel.emitAndAnnounce(
                            SomeError(
                                ErrorPresentation(
                                    title = errorModel.title.orEmpty(),
                                    message = apiMessage.orEmpty()
                                )
                            )
                        )
                        else -> viewModel.emitAndAnnounce(UnknownError)
                    }
                }
                is ConnectionError -> viewModel.emitAndAnnounce(ConnectionFailed)
                is ServerError -> when (error.errorType) {
                    is SessionExpired -> viewModel.onSessionExpired()
                    is TooManyRequests -> viewModel.onTooManyRequests()
                    is DomainUnknownError -> viewModel.onUnknownServerError()
                    else -> Unit
                }
                is InternalError -> Unit
                is DomainCircuitBreakerError -> viewModel.emitAndAnnounce(CircuitBreakerError)
                else -> Unit
            }
        }

        // The state is read again rather than reusing oldState. Changes made during the reload,
        // such as a new order, are kept and only the flag is reset.
        val currentState = viewModel.stateOf(orderId)
        viewModel.states[orderId] = currentState.copy(isLoading = false)
        viewModel.awaitUpdate(syntax)
    }
}
