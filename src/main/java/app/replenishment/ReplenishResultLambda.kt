/*
 * Quotes the fare for the entered amount, then either submits the replenishment with that fare or
 * turns the failure into a side effect or an error event. The state is switched to worker before
 * the quote request and back to main once the result has been handled, whichever branch ran.
 */
package app.replenishment

import app.competition.mapReplenishmentSource
import app.context.ContainerProvider
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.fare.LoadFareQuote
import app.infomessage2.InfoMessageFactory
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import domain.error.ApiError
import domain.error.ConnectionError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError
import domain.result.Failure
import domain.result.Success
import logging.Logger
import pg.d2_2
import ru.zalsavel.core_utils.ofInt
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource
import taxi.protaxi.R
import org.orbitmvi.orbit.syntax.simple.reduce

/** Sends the replenishment request for the entered amount and handles its result. */
class ReplenishResultLambda(
    private val viewModel: ReplenishmentViewModel,
    private val balance: ReplenishmentSource.Balance,
) {
    suspend operator fun invoke(scope: ContainerProvider) {
        // A missing amount throws before the worker switch, so this check never leaves the state
        // on the worker side.
        val amount = viewModel.amount?.value ?: error("amount can not be null")
        scope.reduce(ThreadSwitch.worker)
        val balanceId = viewModel.getSourceBalance().value
        val cardId = viewModel.maxAmount.value
        // The quote gets the source-balance value, then the maxAmount value, then the amount, in
        // that order.
        val calcFare =
            viewModel.repository.execute(LoadFareQuote(viewModel.repository, balanceId, cardId, amount))
        val logger = Logger.instance
        // The raw result is logged before any branch inspects it.
        logger.log(d2_2.o(logger, "BaseOrbitViewModel", "unwrap: result ", calcFare))
        when (calcFare) {
            is Success -> {
                // The quoted value goes through ofString and is passed to submitReplenishment with
                // the same balance and amount.
                val fareAmount = ofString(calcFare.value)
                viewModel.submitReplenishment(scope, balance, amount, fareAmount)
            }
            is Failure -> {
                // Error kinds not matched below fall into the else branch, which emits nothing.
                when (val error = calcFare.error) {
                    is ApiError -> {
                        val apiError = error.error
                        // The message falls back from the mapped amount error to the API detail,
                        // then to an empty string; with no mapping and no detail, the user sees an
                        // empty message.
                        val errorMessage = viewModel.getAmountErrorMessage(apiError) ?: apiError.detail ?: ""
                        // The failure is tracked with the mapped source, the amount as a Double
                        // and the same message shown in the info screen.
                        viewModel.analytics.trackFailure(
                            balance.mapReplenishmentSource(),
                            amount.toDouble(),
                            errorMessage
                        )
                        scope.postSideEffect(
                            NavigatedToInfoMessage(
                                InfoMessageFactory.create(
                                    ofInt(R.string.replenishment_title),
                                    ofInt(R.string.replenishment_failure_result_message_title),
                                    ofString(errorMessage)
                                ),
                                isSecondaryMessage = false
                            )
                        )
                    }
                    is ConnectionError -> viewModel.emitError(ConnectionFailed)
                    is ServerError -> {
                        // Only these three server-error types emit an event; any other type passes
                        // silently.
                        when (val serverErrorType = error.type) {
                            is SessionExpired -> viewModel.emitError(OnUnauthorized)
                            is TooManyRequests -> viewModel.emitError(OnTooManyRequests)
                            is UnknownError -> viewModel.emitError(
                                OnInternalError(TextRes(R.string.sorry_something_went_wrong))
                            )
                        }
                    }
                    is domain.error.CircuitBreakerError -> viewModel.emitError(CircuitBreakerError)
                    else -> Unit
                }
            }
            else -> Unit
        }
        // Every branch reaches this point, including the silent ones, so the state always returns
        // to main after a quote result.
        scope.reduce(ThreadSwitch.main)
    }
}
