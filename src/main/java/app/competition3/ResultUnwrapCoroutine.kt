/*
 * Marks the container as loading, loads the competition stage through the view model's stage
 * source, and turns the result into stage handling or a single error reaction. Success goes to
 * handleStage. EmptyState and InternalError change nothing before the final reduce. API errors
 * become a validation or presentation event. Connection and circuit-breaker failures send their
 * own events, and server errors start a launcher chosen by their type. The finish reducer runs
 * last after any branch that completes normally.
 */
package app.competition3

import app.competition.stage.CompetitionStage
import app.base.ErrorPresentation
import app.competition.StageEffectLauncher
import app.context.ContainerProvider
import app.dispatch.TaggedLambda
import app.errors.ErrorEvent
import app.errors.ValidationError
import app.reducers.StateReducer
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import logging.Logger
import circuitbreaker.loadStage
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_competition.presentation.container.CompetitionContainerState.LoadingState
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Корутина загрузки данных соревнования из репозитория.
 *
 * При успехе передаёт стадию в [CompetitionContainerViewModel.handleStage],
 * при ошибке отправляет событие ошибки по её типу. В конце применяет
 * редьюсер завершения загрузки.
 *
 * @property viewModel VM контейнера с источником стадийных данных
 * @property state состояние загрузки, передаваемое в редьюсер
 */
class ResultUnwrapCoroutine(
    private val viewModel: CompetitionContainerViewModel,
    private val state: LoadingState
) {
    suspend fun run(scope: ContainerProvider) {
        // Applies the given loading state before the request starts; loadFinishedReducer at the
        // end closes it.
        scope.reduce(StateReducer(16, state))
        // The screen sees the loading (a pull: its spinner) before the answer ends it, however soon the answer comes.
        kotlinx.coroutines.yield()

        val stageSource = viewModel.stageSource
        // Asks for the stage of competitionId with the flag set to true; the outcome is matched
        // below as Success, EmptyState or Failure.
        val result = stageSource.load {
            stageSource.loadStage(viewModel.competitionId, true)
        }
        // Always yields false, so the ApiError branch always sends an event and the other calls
        // return the same value.
        val isHandled = { false }
        val logger = Logger.instance
        logger.debug(pg.d2_2.o(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> viewModel.handleStage(scope, result.value as CompetitionStage)
            is EmptyState -> {}
            is Failure -> {
                when (val ex = result.errorResult) {
                    is ApiError -> {
                        val err = ex.error
                        if (!isHandled()) {
                            val errors = err.fields
                            val message = err.detail
                            // Non-null field errors, even an empty list, produce a validation
                            // event. For example, fields with messages ["Too short"] give "Too
                            // short", while an empty list falls back to detail and then to "".
                            if (errors != null) {
                                // Текст первой ошибки поля, иначе общее сообщение
                                val text = errors.firstOrNull()?.messages?.firstOrNull()
                                    ?: message ?: ""
                                viewModel.sendEvent(
                                    ValidationError(
                                        errors,
                                        text.ofString()
                                    )
                                )
                            } else {
                                val title = err.title
                                // A non-empty title or message gives a presentation with nulls
                                // replaced by "". For example, a null title and detail "Down" give
                                // ("", "Down"); if both are null or empty, the result is
                                // UnknownError.
                                val event =
                                    if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                        app.errors.SomeError(
                                            ErrorPresentation(
                                                title ?: "",
                                                message ?: ""
                                            )
                                        )
                                    } else app.errors.UnknownError
                                viewModel.sendEvent(event)
                            }
                        }
                    }

                    is ConnectionError -> {
                        isHandled()
                        viewModel.sendEvent(app.errors.ConnectionFailed)
                    }

                    is ServerError -> {
                        // All three launchers are built up front, but only the one matching the
                        // error type is invoked; a type outside these three invokes none.
                        val na = StageEffectLauncher(viewModel, 4)
                        val ms = StageEffectLauncher(viewModel, 5)
                        val se = StageEffectLauncher(viewModel, 6)
                        when (ex.type) {
                            is SessionExpired -> se()
                            is TooManyRequests -> na()
                            is UnknownError -> ms()
                        }
                        isHandled()
                    }

                    is InternalError -> {

                    }

                    is CircuitBreakerError -> {
                        isHandled()
                        viewModel.sendEvent(app.errors.CircuitBreakerError)
                    }

                    else -> {
                        isHandled()
                    }
                }
            }
        }
        // Ends the loading state set at the start, once the success or error handling above has
        // returned.
        scope.reduce(ContainerReducers.loadFinishedReducer)
    }
}
