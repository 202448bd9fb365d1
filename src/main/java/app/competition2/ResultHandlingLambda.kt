/*
 * Loads the competition stage for the view model's competition id and routes the outcome to state,
 * stage events or error events. It first reports a conditions-opened analytics event, then fetches
 * and logs the raw result. On success, an in-progress stage updates state through
 * ItemActionLambda, and any other stage is posted to the stage-change receiver. Failures are
 * matched by error kind to UI events or StageEffectAction calls.
 */
package app.competition2

import app.competition.stage.CompetitionStage
import app.competition3.postEvent
import circuitbreaker.fetch
import app.base.ErrorPresentation
import app.balance.StageEffectAction
import app.competition.stage.CompetitionInProgressStageModel
import app.context.ContainerProvider
import app.errors.ConnectionFailed
import app.errors.CircuitBreakerError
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
import logging.Logger as LogForest
import ru.zalsavel.core_utils.StringResources
import messages.LogMessages

class ResultHandlingLambda(
    private val viewModel: BaseOrbitViewModel
) {
    suspend fun invoke(containerContext: ContainerProvider) {
        // Reports that the conditions screen was opened
        val tracker = viewModel.competitionAnalytics.tracker
        val createEvent = tracker.createEvent
        val addParameter = tracker.addParameter
        val eventConsumer = tracker.eventConsumer
        val event = createEvent("conditions.opened", null)
        addParameter(event, "__project", "zalsavel.feature.competition")
        addParameter(event, "__version", 2)
        addParameter(event, "__codegen_version", "0.0.1")
        eventConsumer(event)

        // The helper is bound to this container, so the reduction applies to the same container
        // this intent runs in.
        val itemActionLambda = ItemActionLambda(containerContext)
        val result = viewModel.repository.fetch(viewModel.competitionId)
        val logTree = LogForest.tree
        // The log line is written before any branching, so successes and failures both appear in
        // the debug log.
        logTree.debug(LogMessages.tagged(logTree, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val stage = result.value
                // Only CompetitionInProgressStageModel changes state directly; every other stage
                // is cast to CompetitionStage and posted as an event.
                if (stage is CompetitionInProgressStageModel) {
                    itemActionLambda.invoke(stage)
                } else {
                    viewModel.stageChangeReceiver.postEvent(stage as CompetitionStage)
                }
            }
            is Failure -> {
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val errorModel = error.error
                        val fieldsError = errorModel.fields
                        val message = errorModel.detail

                        // Field errors take priority. The message is the first message of the
                        // first field, else the detail, else "". For example, an empty field list
                        // with detail "Bad" yields "Bad".
                        if (fieldsError != null) {
                            val validationMessage =
                                fieldsError.firstOrNull()?.messages?.firstOrNull() ?: message.orEmpty()

                            viewModel.sendEvent(
                                ValidationError(
                                    fieldsError,
                                    StringResources.ofString(validationMessage),
                                )
                            )
                            // Returning here skips the title and detail handling, so a validation
                            // error never also sends SomeError.
                            return
                        }

                        val title = errorModel.title
                        when {
                            // SomeError is sent when the title or the detail is non-empty, with
                            // the missing one as "". UnknownError goes out only when both are null
                            // or empty.
                            !title.isNullOrEmpty() || !message.isNullOrEmpty() -> {
                                viewModel.sendEvent(
                                    SomeError(
                                        ErrorPresentation(
                                            title.orEmpty(),
                                            message.orEmpty(),
                                        )
                                    )
                                )
                            }
                            else -> viewModel.sendEvent(UnknownError)
                        }
                    }
                    is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                    is ServerError -> {
                        // Each listed server error type runs a StageEffectAction on the view model
                        // with its own code.
                        when (error.type) {
                            is SessionExpired -> StageEffectAction(viewModel, 24).invoke()
                            is TooManyRequests -> StageEffectAction(viewModel, 22).invoke()
                            is DomainUnknownError -> StageEffectAction(viewModel, 23).invoke()
                        }
                    }
                    is InternalError -> {}
                    is DomainCircuitBreakerError -> viewModel.sendEvent(CircuitBreakerError)
                }
            }
            else -> {}
        }
    }
}
