/*
 * Loads the stage through viewModel.stage and routes the outcome. A finished stage is reduced into
 * state by stageFinishedCollector, and any other stage goes to the stage-change receiver. Some
 * failures become error events sent through viewModel.sendEvent; server errors instead run a
 * numbered StageEffectAction, and the remaining failures are dropped.
 */
package app.competition.finished

import app.balance.StageEffectAction
import app.base.ErrorPresentation
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import domain.error.ApiError
import domain.error.CircuitBreakerError as DomainCircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError as DomainUnknownError
import domain.result.Failure
import domain.result.Success
import app.competition3.postEvent
import orders.load.loadItemFlag
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_competition.domain.model.CompetitionFinishedStageModel
import timber.log.Timber

internal suspend fun SimpleSyntax<CompetitionFinishedState, NavigatedToTickets>.stageResultHandler(
    viewModel: CompetitionFinishedViewModel
) {
    // The result is matched below as Success or Failure; a result of any other type is ignored.
    val result = viewModel.stage.request { viewModel.stage.loadItemFlag(viewModel.name, false) }
    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> {
            val stage = result.value
            // A stage that is not a finished stage is cast to CompetitionStage, so a value of any
            // other type throws ClassCastException.
            if (stage is CompetitionFinishedStageModel) stageFinishedCollector(
                viewModel,
                stage
            )
            else
                viewModel.stageChangeReceiver.postEvent(stage as app.competition.stage.CompetitionStage)
        }

        is Failure -> {
            when (val error = result.errorResult) {
                is ApiError -> {
                    val model = error.error
                    // With fields present, the text is the first message of the first field, else
                    // detail, else an empty string; e.g. an empty fields list gives detail.
                    model.fields?.let { fields ->
                        val errorText = fields.firstOrNull()?.messages?.firstOrNull()
                            ?: model.detail
                            ?: ""
                        ValidationError(fields, ofString(errorText))
                    } ?: if (!model.title.isNullOrEmpty() || !model.detail.isNullOrEmpty())
                        SomeError(
                            ErrorPresentation(
                                title = model.title ?: "",
                                message = model.detail ?: ""
                            )
                        ) else UnknownError
                }

                is ConnectionError -> ConnectionFailed

                is ServerError -> {
                    // The number selects which view model handler runs
                    when (error.type) {
                        is SessionExpired -> StageEffectAction(viewModel, 24).invoke()
                        is TooManyRequests -> StageEffectAction(viewModel, 22).invoke()
                        is DomainUnknownError -> StageEffectAction(viewModel, 23).invoke()
                        else -> Unit
                    }
                    // Returning here skips sendEvent, so server errors surface only through
                    // StageEffectAction, and other server error types do nothing.
                    return
                }

                is InternalError -> return

                is DomainCircuitBreakerError -> CircuitBreakerError

                else -> return
            }.also {
                // Only ApiError, ConnectionError and circuit-breaker failures reach this point,
                // because every other branch returns first.
                viewModel.sendEvent(it)
            }
        }

        else -> Unit
    }
}
