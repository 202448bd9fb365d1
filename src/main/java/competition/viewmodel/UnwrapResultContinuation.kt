/*
 * Loads the competition stage for name and turns the outcome into state, navigation or error
 * events. loadCompetitionStage opens an Orbit sub-intent and hands its receiver to unwrapResult,
 * which calls stage.loadStage and logs the result. A registration stage is dispatched through
 * action, and other stages are posted to stageChangeReceiver. An empty state ends quietly, and
 * failures go through the same error mapping as registration accept. No clear reducer follows,
 * unlike the accept path.
 */
package competition.viewmodel

import org.orbitmvi.orbit.syntax.simple.subIntent
import circuitbreaker.loadStage
import app.competition3.postEvent
import app.competition.stage.CompetitionRegistrationStageModel
import app.competition.stage.CompetitionStage
import app.context.ContainerProvider
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.model.ValidationErrorFieldModel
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
import domain.result.EmptyState
import logging.Logger
import app.base.ErrorPresentation
import ru.zalsavel.core_utils.ofString

/** Loads the competition stage inside a sub-intent and unwraps the result. */
internal suspend fun CompetitionRegistrationViewModel.loadCompetitionStage() {
  subIntent { unwrapResult(this) }
}

/** Registration stages are reduced into the state, any other stage goes to [stageChangeReceiver]. */
internal suspend fun CompetitionRegistrationViewModel.unwrapResult(container: ContainerProvider) {
  val result = stage.loadStage(name)
  Logger.instance.tag("BaseOrbitViewModel").debug("unwrap: result $result")
  when (result) {
    is Success -> {
      // This local shadows the stage property used above, so in this branch stage means the loaded
      // value; a value that is not a CompetitionStage throws ClassCastException.
      val stage = result.value as CompetitionStage
      when (stage) {
        is CompetitionRegistrationStageModel -> container.action(stage)
        else -> stageChangeReceiver.postEvent(stage)
      }
    }
    is EmptyState -> return
    is Failure -> {
      val errorResult = result.errorResult
      when (errorResult) {
        is ApiError -> {
          val errorModel = errorResult.error
          val fieldExceptions = errorModel.fields
          val string = ""
          if (fieldExceptions != null) {
            // Same fallback as registration accept: the first field's first message, then detail,
            // then the empty string held in string.
            val validationError = ValidationError(fieldExceptions, ofString(fieldExceptions.firstOrNull<ValidationErrorFieldModel?>()?.messages?.firstOrNull<String?>() ?: errorModel.detail ?: string))
            sendEvent(validationError)
          } else {
            val title = errorModel.title
            // True if title or detail is non-empty; e.g. a null title with detail "Closed" gives
            // SomeError with an empty title.
            if (!(title.isNullOrEmpty() as Boolean) || !(errorModel.detail.isNullOrEmpty() as Boolean)) {
              val titleString = title ?: string
              val detail = errorModel.detail ?: string
              val presentation = ErrorPresentation(titleString, detail)
              val someApiError = SomeError(presentation)
              sendEvent(someApiError)
            } else sendEvent(UnknownError)
          }
        }
        is ConnectionError -> sendEvent(ConnectionFailed)
        is ServerError -> when (errorResult.type) {
          is SessionExpired -> showSessionExpired()
          is TooManyRequests -> showTooManyRequests()
          is DomainUnknownError -> showUnknownError()
        }
        is InternalError -> return
        is DomainCircuitBreakerError -> sendEvent(CircuitBreakerError)
      }
    }
  }
}
