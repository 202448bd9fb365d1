/*
 * Loads the requisite for a time pointer through the interactor's safeCall and turns the outcome
 * into screen state or a shown error. On success it stores the requisite, re-collects state,
 * clears and reloads the withdrawal condition, then starts an intent that clears the error. On
 * failure the error type decides the path: some types become a shown error event, server errors
 * run one of three actions, and the remaining types return silently.
 */
package withdrawal2

import app.errors.CircuitBreakerTriggered
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownServerError
import ru.zalsavel.core_utils.ofString
import app.requisites.model.RequisiteModel
import app.context.ContainerProvider
import x30.Logger
import app.sync4.LoadRequisiteBlock
import app.sync4.WithdrawalInteractorImpl
import app.base.ErrorPresentation
import org.orbitmvi.orbit.syntax.simple.intent

suspend fun WithdrawalViewModel.collectResultState(
    input: ContainerProvider,
    timePointerState: Long
) {
    val requisiteInteractor = interactor as WithdrawalInteractorImpl
    val result = requisiteInteractor.safeCall(LoadRequisiteBlock(requisiteInteractor, timePointerState, null))

    val logger = Logger.tree
    logger.debug(pg.d2_2.o(logger, "BaseOrbitViewModel", "unwrap: result ", result))
    if (result !is Success) {
        // EmptyState, or any non-Success result that is not a Failure, returns without changing
        // state or showing anything.
        if (result is EmptyState || result !is Failure) return
        val errorEvent = when (val error = result.error) {
            is ApiError -> {
                val body = error.error
                val fields = body.fields
                val detail = body.detail
                // Field errors take priority. The text shown is the first message of the first
                // field, else detail, else an empty string; for example, fields whose first entry
                // has no messages, with detail "x", show "x".
                if (fields != null) {
                    val text = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                    showError(ValidationError(fields, text.ofString()))
                    return
                }
                val title = body.title
                // If either title or detail is non-empty, the result is a SomeError with nulls
                // replaced by empty strings. If both are null or empty, it falls back to
                // UnknownError.
                if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                    SomeError(ErrorPresentation(title ?: "", detail ?: ""))
                } else {
                    UnknownError
                }
            }
            is ConnectionError -> ConnectionFailed
            is ServerError -> {
                val onTooManyRequests = WithdrawalAction(this, 8)
                val onUnknownServerError = WithdrawalAction(this, 9)
                val onSessionExpired = WithdrawalAction(this, 10)
                // A server error type other than these three matches no branch and still returns,
                // so nothing is shown.
                when (error.type) {
                    is SessionExpired -> onSessionExpired.invoke()
                    is TooManyRequests -> onTooManyRequests.invoke()
                    is UnknownServerError -> onUnknownServerError.invoke()
                }
                return
            }
            is InternalError -> return
            is CircuitBreakerError -> CircuitBreakerTriggered
            else -> return
        }
        showError(errorEvent)
        return
    }
    // The cast assumes the success value is a RequisiteModel; any other value throws
    // ClassCastException.
    requisite = result.value as RequisiteModel
    collectState(input)

    // The previous condition is cleared before loadWithdrawalCondition runs with the same time
    // pointer.
    withdrawalCondition = null
    loadWithdrawalCondition(timePointerState, input)

    this.intent { clearErrorState(this) }
}
