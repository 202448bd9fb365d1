package app.auth.flow2

import app.appinfo.ui.NavigationCommand
import app.context.ContainerProvider
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.logging.Logger
import app.util.taggedMessage
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import domain.error.ApiError
import domain.error.CircuitBreakerFailure
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownServerError
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Requests a PIN for the number in the current state and routes the result. ENABLE_CONTINUE is
 * sent before the request, and DISABLE_CONTINUE after any returned result.
 */
suspend fun ContainerProvider.authFlow(parentViewModel: PhoneAuthViewModel) {

    val tracker = parentViewModel.authAnalytics.tracker
    val createEvent = tracker.createEvent
    val addParameter = tracker.addParameter
    val eventConsumer = tracker.eventConsumer
    // The event carries fixed project, version and codegen parameters. It is consumed before the
    // network call, so it is recorded even when the request fails.
    val event = createEvent("phone.input.numberEntered", null)
    addParameter(event, "__project", "sampleapp.feature.authorization")
    addParameter(event, "__version", 2)
    addParameter(event, "__codegen_version", "0.0.1")
    eventConsumer(event)
    this.reduce(ENABLE_CONTINUE)

    val result = parentViewModel.authInteractor.requestPinCode(content.phoneNumber)
    val logger = Logger.tree
    logger.debug(taggedMessage(logger, "BaseOrbitViewModel", "unwrap: result ", result))
    when (result) {
        is Success -> {
            this.postSideEffect(
                NavigatedToOtpConfirmation(
                    phoneNumber = content.phoneNumber,
                    stringToken = result.value
                )
            )
        }

        is EmptyState -> {}
        is Failure -> {
            when (val errorResult = result.errorResult) {
                is ApiError -> {
                    val apiErrorResponse = errorResult.error
                    // API errors share the view model's handling, so a 404 here leads to the
                    // autoregistration request.
                    parentViewModel.handleApiResponse(this, apiErrorResponse)
                }

                is ConnectionError -> {
                    parentViewModel.sendEvent(
                        ConnectionFailed
                    )
                }
                is ServerError -> {
                    // This differs from handleApiResponse. TooManyRequests and UnknownServerError
                    // open screens 28 and 29, while SessionExpired dispatches mode 0.
                    val action1 = NavigationCommand(
                        navigationFactory = parentViewModel,
                        screenId = 28
                    )
                    val action2 = NavigationCommand(
                        navigationFactory = parentViewModel,
                        screenId = 29
                    )
                    val action3 = ModeDispatch(
                        dispatchReceiver = parentViewModel,
                        mode = 0
                    )
                    when (errorResult.type) {
                        is SessionExpired -> {
                            action3.invoke()
                        }
                        is TooManyRequests -> {
                            action1.invoke()
                        }
                        is UnknownServerError -> {
                            action2.invoke()
                        }
                    }
                }
                is InternalError -> {}
                is CircuitBreakerFailure -> {
                    parentViewModel.sendEvent(
                        CircuitBreakerError
                    )
                }
                else -> {}
            }
        }
    }
    // This runs after Success as well, once the OTP navigation has been emitted.
    this.reduce(DISABLE_CONTINUE)
}
