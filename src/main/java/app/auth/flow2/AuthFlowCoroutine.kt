/*
 * Runs the phone screen's Continue step as an Orbit intent. It logs an analytics event, reduces
 * the state, asks the view model's interactor for a pin code for the number in the current
 * AuthState, and reduces the state again at the end. A success posts the OTP-confirmation
 * navigation with the number and the returned value. Failures are routed by error kind to the view
 * model's API-error handler, to events, or to one of three prepared actions. AuthFlowCoroutine
 * wraps the function so it can be passed where a suspend lambda over ContainerProvider is
 * expected.
 */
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
import app.auth.flow2.AuthStateReducer.DISABLE_CONTINUE
import app.auth.flow2.AuthStateReducer.ENABLE_CONTINUE

suspend fun ContainerProvider.authFlow(parentViewModel: PhoneAuthViewModel) {

    // The tracker supplies three functions: one creates an event by name, one adds a key-value
    // parameter, and one consumes the finished event. All three parameters are added before the
    // event goes to the consumer.
    val tracker = parentViewModel.authAnalytics.eventBundle
    val createEvent = tracker.createEvent
    val addParameter = tracker.addParameter
    val eventConsumer = tracker.eventConsumer
    val event = createEvent("phone.input.numberEntered", null)
    addParameter(event, "__project", "sampleapp.feature.authorization")
    addParameter(event, "__version", 2)
    addParameter(event, "__codegen_version", "0.0.1")
    eventConsumer(event)
    // This reduction is paired with the DISABLE_CONTINUE reduction at the end. That one is reached
    // after every branch below, but not if the request or one of the casts throws.
    this.reduce(ENABLE_CONTINUE)

    // The cast throws ClassCastException if the container's content is not an AuthState.
    val result = parentViewModel.authInteractor.requestPinCode((content as AuthState).phoneNumber)
    val logger = Logger.tree
    logger.debug(taggedMessage(logger, "BaseOrbitViewModel", "unwrap: result ", result))
    when (result) {
        is Success -> {
            // The success value is cast to String, so a value of any other type throws here.
            this.postSideEffect(
                NavigatedToOtpConfirmation(
                    (content as AuthState).phoneNumber,
                    result.value as String
                )
            )
        }

        is EmptyState -> {}
        is Failure -> {
            // InternalError and any error kind not listed here are dropped without an event or
            // navigation.
            when (val errorResult = result.errorResult) {
                is ApiError -> {
                    val apiErrorResponse = errorResult.error
                    parentViewModel.handleApiResponse(this, apiErrorResponse)
                }

                is ConnectionError -> {
                    parentViewModel.sendEvent(
                        ConnectionFailed
                    )
                }
                is ServerError -> {
                    val action1 = NavigationCommand(
                        parentViewModel,
                        28
                    )
                    val action2 = NavigationCommand(
                        parentViewModel,
                        29
                    )
                    val action3 = ModeDispatch(
                        parentViewModel,
                        0
                    )
                    // All three actions are built first, but only the one matching the type is
                    // invoked. A type other than these three invokes none.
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
    this.reduce(DISABLE_CONTINUE)
}

/**
 * The phone screen's Continue intent (AuthFragmentActions starts it): [authFlow] for the view model
 * (completion as the intent's suspend lambdas take it).
 */
class AuthFlowCoroutine(
    private val viewModel: PhoneAuthViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(container: ContainerProvider) = container.authFlow(viewModel)
}
