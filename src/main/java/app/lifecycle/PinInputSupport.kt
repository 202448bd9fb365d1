package app.lifecycle

import app.errors.ServerError
import app.errors.UnknownError
import app.events.EventContext
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// The PIN unlock view model's state changes, events and server-error answers under the names it uses.

/**
 * The state with a new pin and/or loading flag. The delete key is on for a non-empty pin; with
 * [isLogoutFlow] (the view model's biometric flag) given, the fingerprint key shows only while the pin
 * is empty, otherwise it keeps its state.
 */
internal fun SimpleContext<PinInputState>.copy(
    pinCode: String = state.pin,
    isLogoutFlow: Boolean? = null,
    isLogoutInProgress: Boolean = state.isLoading,
): PinInputState = PinInputState(
    state.title,
    pinCode,
    pinCode.isNotEmpty(),
    if (isLogoutFlow == null) state.canBiometric else pinCode.isEmpty() && isLogoutFlow,
    isLogoutInProgress,
)

/** The analytics event builder, its parameters and its sink. */
internal val EventContext.properties get() = createEvent
internal val EventContext.serializer get() = addParameter
internal val EventContext.consumer get() = eventConsumer

/** An expired session while routing: the unknown error (as the other sign-in screens show it). */
internal fun PinInputViewModel.authExpired() = sendEvent(UnknownError)

/** Too many requests: the server error. */
internal fun PinInputViewModel.limitExpired() = sendEvent(ServerError)

internal fun PinInputViewModel.unknownError() = sendEvent(UnknownError)

/** Leaves the account (server token, tokens, PIN, caches) and goes to the phone sign-in screen. */
internal fun PinInputViewModel.signOut() {
    intent {
        authInteractor.logout()
        postSideEffect(NavigatedToAuth.INSTANCE)
    }
}
