/*
 * Requests a withdrawal preview for one requisite and amount from the presenter's agreement
 * repository and branches on the result. On success the preview is stored on the presenter twice,
 * as previewModel and futureValue, and the screen is then prepared again with the intent
 * container; an empty result does nothing. Failures are split by error kind: API errors go to the
 * presenter with the requestId container, while connection, server, circuit-breaker and
 * unrecognised errors run a TaskDispatcher built up front, and some of them also send an app
 * event.
 */
package withdrawal2

import app.errors.ConnectionFailed
import app.errors.CircuitBreakerError as AppCircuitBreakerError
import app.context.ContainerProvider
import app.logging.AppLogger
import app.requisites.model.RequisiteModel
import app.bootstrap.TaskDispatcher
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ServerError
import domain.error.InternalError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError
import domain.error.ConnectionError
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import java.math.BigDecimal

/**
 * Fetches the withdrawal preview for the selected requisite and amount.
 * On success stores the preview and prepares the screen; on failure
 * dispatches the matching error handling.
 */
internal class WithdrawalPreviewLoader(
    private val presenter: WithdrawalViewModel,
    private val requisite: RequisiteModel,
    private val amount: BigDecimal,
    private val requestId: ContainerProvider,
    private val intent: ContainerProvider,
) {
    suspend operator fun invoke() {
        // The account comes from the presenter's state at the moment of the call, while the
        // requisite and the amount are fixed at construction.
        val result = presenter.agreementRepository.fetchPreview(
            accountId = presenter.state.accountId,
            requisiteId = requisite.id,
            amount = amount,
        )
        // This is built before the result is known, but it runs only in the connection, server,
        // circuit-breaker and fallback branches; API and internal errors never run it.
        val handler = TaskDispatcher(8, presenter)
        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                presenter.previewModel = result.value
                presenter.futureValue = result.value
                presenter.prepareScreen(intent)
            }
            is EmptyState -> {}
            is Failure -> {
                val error = result.error
                when (error) {
                    is ApiError -> {
                        presenter.handleApiError(requestId, error.error)
                    }
                    is ConnectionError -> {
                        handler()
                        presenter.sendEvent(ConnectionFailed)
                    }
                    is ServerError -> {
                        val errorFlow = NorlaRoViewModel(presenter, 12)
                        val errorFlow2 = NorlaRoViewModel(presenter, 13)
                        val errorFlow3 = NorlaRoViewModel(presenter, 14)
                        // Exactly one of the three instances runs: SessionExpired uses the one
                        // built with 14, TooManyRequests the one with 12 and UnknownError the one
                        // with 13, and the dispatcher runs after each of these.
                        when (error.type) {
                            is SessionExpired -> errorFlow3.invoke()
                            is TooManyRequests -> errorFlow.invoke()
                            is UnknownError -> errorFlow2.invoke()
                        }
                        handler()
                    }
                    is InternalError -> {
                        error.message
                    }
                    is CircuitBreakerError -> {
                        handler()
                        presenter.sendEvent(AppCircuitBreakerError)
                    }
                    else -> {
                        handler()
                    }
                }
            }
        }
    }
}
