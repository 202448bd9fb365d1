/*
 * Runs a requisite deletion through the repository and routes the outcome. Success goes to the
 * view model's result handler. API failures become validation, titled or unknown error events, and
 * connection and circuit-breaker failures become their own events. Three status failure types open
 * dialogs. Because the class implements a suspend function type, an instance can be passed
 * directly as an Orbit intent block.
 */
package app.requisites

import app.base.ErrorPresentation
import app.context.ContainerProvider
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.logging.Logger
import domain.error.ApiError
import domain.error.CircuitBreakerFailure
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.StatusError
import domain.error.TooManyRequests
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import ru.zalsavel.core_utils.toTextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Turns the result of deleting the requisite requestId (its confirmation dialog) into a screen update or a
 * one-off event.
 */
class OrbitResultHandler(
    private val viewModel: RequisitesViewModel,
    private val requestId: Long,
) : suspend (SimpleSyntax<*, *>) -> Unit {

    /** The intent block's form the Java dialog listener (BelvaViaDialogClickListener kind 1) starts with intent. */
    constructor(
        viewModel: RequisitesViewModel,
        requestId: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, requestId)

    /**
     * The syntax is cast to ContainerProvider, so it works only with a syntax object that also
     * implements that type; any other throws ClassCastException.
     */
    override suspend fun invoke(syntax: SimpleSyntax<*, *>) = invoke(syntax as ContainerProvider)

    suspend operator fun invoke(container: ContainerProvider) {
        // The view model's repository must be a VendingRequisitesRepository. Its execute wrapper
        // runs the delete call, and the wrapped result is matched below.
        val repository = viewModel.repository as VendingRequisitesRepository
        val result = repository.execute { repository.deleteRequisite(requestId) }

        Logger.tag("BaseOrbitViewModel").debug("unwrap: result $result")
        // An empty state leaves the screen unchanged. Success passes true to the view model's
        // result handling.
        when (result) {
            is Success -> viewModel.handleResult(
                container,
                true,
            )
            is EmptyState -> Unit
            is Failure -> {
                // A ServerError, any status type other than the three handled below, and any
                // unmatched error type are ignored without an event.
                when (val error = result.error) {
                    is ApiError -> {
                        val apiError = error.error
                        // When fields is present, the message is the first message of the first
                        // field, then the detail, then an empty string. Example: an empty fields
                        // list gives no first field, so the detail is used.
                        if (apiError.fields != null) {
                            val errorText = apiError.fields.firstOrNull()?.messages?.firstOrNull()
                                ?: apiError.detail
                                ?: ""
                            viewModel.sendEvent(
                                ValidationError(
                                    apiError.fields,
                                    errorText.toTextProvider(),
                                )
                            )
                        } else if (apiError.title?.isNotEmpty() == true || apiError.detail?.isNotEmpty() == true)
                            // Reached only when fields is null and either title or detail is
                            // non-empty; whichever of the two is missing becomes an empty string.
                            viewModel.sendEvent(
                                SomeError(
                                    ErrorPresentation(
                                        apiError.title ?: "",
                                        apiError.detail ?: "",
                                    )
                                )
                            )
                        else
                            viewModel.sendEvent(UnknownError)
                    }
                    is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                    is StatusError -> {
                        // TooManyRequests opens the network connection dialog rather than a
                        // rate-limit message.
                        when (error.type) {
                            is TooManyRequests -> viewModel.showNetworkConnectionDialog()
                            is InternalError -> viewModel.showUnknownErrorDialog()
                            is SessionExpired -> viewModel.showSessionExpiredDialog()
                            else -> Unit
                        }
                    }
                    is ServerError -> Unit
                    is CircuitBreakerFailure -> viewModel.sendEvent(CircuitBreakerError)
                    else -> Unit
                }
            }
        }
    }
}
