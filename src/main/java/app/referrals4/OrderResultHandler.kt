/*
 * Runs one referrals load as an Orbit intent: isLoading is set before the repository call and
 * cleared after the result is handled. Success replaces the items in state, while failures become
 * app error values passed to viewModel.handleError or calls to the view model's token and
 * authorization callbacks. Empty and silent results leave state as it was, apart from the loading
 * flag.
 */
package app.referrals4

import app.base.MessageData
import app.errors.ConnectionFailed
import app.errors.ServerFailed
import app.errors.SomeError
import app.errors.UnknownError as UnknownAppError
import app.errors.ValidationError
import org.orbitmvi.orbit.syntax.simple.reduce
import domain.error.ApiError
import domain.error.AuthorizationError
import domain.error.ConnectionError
import domain.error.Forbidden
import domain.error.ServerError
import domain.error.SilentError
import domain.error.TokenExpired
import domain.error.Unauthorized
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import logging.AppLogger
import mvi.CFun
import ru.zalsavel.core_utils.ofString

// Loads the list with a progress state around the request and hands failures to the view model
suspend fun CFun.handleOrderResult(viewModel: ReferralsViewModel) {
    this.reduce({ state.copy(isLoading = true) })
    val result = viewModel.repository.loadReferrals()
    AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> {
            val items = result.data
            this.reduce({ state.copy(items = items) })
        }
        is EmptyState -> Unit
        is Failure -> when (val error = result.error) {
            is ApiError -> {
                val body = error.body
                val message = body.message
                // A non-null errors list always yields ValidationError, even when it is empty. For
                // example, messages ["Too short"] with message "Bad request" gives "Too short",
                // and an empty list with a null message gives "".
                body.errors?.let { errors ->
                    // The first field message wins, the common message is the fallback
                    val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                    viewModel.handleError(ValidationError(errors, ofString(text)))
                } ?: run {
                    val title = body.title
                    // Either part alone is enough for SomeError, and the missing one is sent as
                    // "".
                    if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                        viewModel.handleError(SomeError(MessageData(title ?: "", message ?: "")))
                    } else {
                        viewModel.handleError(UnknownAppError)
                    }
                }
            }
            is ConnectionError -> viewModel.handleError(ConnectionFailed)
            is AuthorizationError -> when (error.errorType) {
                is TokenExpired -> viewModel.onTokenExpired()
                is Unauthorized -> viewModel.onUnauthorized()
                is Forbidden -> viewModel.onForbidden()
            }
            is SilentError -> Unit
            is ServerError -> viewModel.handleError(ServerFailed)
        }
    }
    // This line is reached after every branch of the when.
    this.reduce({ state.copy(isLoading = false) })
}
