/*
 * Handles the user accepting a competition registration. It builds an analytics event with the
 * tracker's create, add-parameter and consumer functions. Then it dispatches
 * RegistrationAcceptReducer and runs stage.acceptRegistration for competitionId. On success it
 * posts a RegisteredInCompetition side effect. On failure it maps the error type to view events or
 * to the session, rate-limit and unknown show calls. A result that is neither Success nor Failure
 * only reaches the final clear.
 */
package competition.viewmodel

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import circuitbreaker.acceptRegistration
import app.context.ContainerProvider
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.model.ValidationErrorFieldModel
import domain.error.ApiError
import domain.error.ConnectionError
import domain.error.CircuitBreakerError as DomainCircuitBreakerError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError as DomainUnknownError
import domain.result.Failure
import domain.result.Success
import logging.Logger
import app.base.ErrorPresentation
import ru.zalsavel.feature_competition.data.model.CompetitionRegistrationResp
import ru.zalsavel.core_utils.ofString

/** Tracks the accept tap, accepts the registration and handles the result; the clear reducer runs on every outcome. */
internal suspend fun CompetitionRegistrationViewModel.registrationAccept(container: ContainerProvider) {
  val playAnalytic = "registration.accept.tap"
  val playerProject = "examplecab.feature.competition"

  val bridge = competitionAnalytics.tracker
  val createEvent = bridge.createEvent
  val addBooleanParameter = bridge.addParameter
  val consumePlayerAnalytic = bridge.eventConsumer
  // The event is created with a null second argument and gets three fixed metadata parameters
  // before it goes to the consumer, so all of them travel with it.
  val event = createEvent.invoke(playAnalytic, null)
  addBooleanParameter.invoke(event, "__project", playerProject)
  addBooleanParameter.invoke(event, "__version", 2)
  addBooleanParameter.invoke(event, "__codegen_version", "0.0.1")
  consumePlayerAnalytic.invoke(event)

  // Dispatched before the request; RegistrationClearReducer at the end is its counterpart and is
  // reached whether the request succeeded or failed.
  container.dispatch(RegistrationAcceptReducer)
  val result = stage.acceptRegistration(competitionId)
  Logger.instance.tag("BaseOrbitViewModel").debug("unwrap: result $result")

  if (result is Success) {
    // The cast assumes a successful accept yields CompetitionRegistrationResp; any other value
    // type throws ClassCastException here.
    val resp = result.value as CompetitionRegistrationResp
    container.postSideEffect(RegisteredInCompetition(competitionId, resp.message))
  } else if (result is Failure) {
    val errorResult = result.errorResult
    when (errorResult) {
      is ApiError -> {
        val errorModel = errorResult.error
        val fieldExceptions = errorModel.fields
        if (fieldExceptions != null) {
          // The message falls back in order: the first message of the first field, then detail,
          // then an empty string; e.g. an empty fields list with detail "Closed" gives "Closed".
          val validationError = ValidationError(fieldExceptions, ofString(fieldExceptions.firstOrNull<ValidationErrorFieldModel>()?.messages?.firstOrNull<String>() ?: errorModel.detail ?: ""))
          sendEvent(validationError)
        } else {
          val title = errorModel.title
          // && binds tighter than ||, so this is true when either title or detail is non-empty; a
          // missing one becomes an empty string below.
          if (title != null && title.isNotEmpty() == true || !errorModel.detail.isNullOrEmpty()) {
            val someApiError = SomeError(ErrorPresentation(title ?: "", errorModel.detail ?: ""))
            sendEvent(someApiError)
          } else {
            sendEvent(UnknownError)
          }
        }
      }
      is ConnectionError -> sendEvent(ConnectionFailed)
      is ServerError -> when (errorResult.type) {
        is SessionExpired -> showSessionExpired()
        is TooManyRequests -> showTooManyRequests()
        is DomainUnknownError -> showUnknownError()
      }
      is InternalError -> {}
      is DomainCircuitBreakerError -> sendEvent(CircuitBreakerError)
    }
  }
  container.dispatch(RegistrationClearReducer)
}
