package competition.viewmodel

import app.base.BaseViewModel
import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/** Register tapped: tracks the tap, registers and hands the result on (registrationAccept). */
fun CompetitionRegistrationViewModel.register() {
    intent { registrationAccept(this) }
}

/** Toolbar close or system Back: tracks the tap and closes the competition flow. */
fun CompetitionRegistrationViewModel.back() {
    intent { registrationCloseTap() }
}

/** Applies one of the Java reducers (a Function1 over the reducer context) to the state. */
internal suspend fun ContainerProvider.dispatch(reducer: Function1<*, *>) = reduce(reducer)

/** The server's session-expired refusal, through the view model's handler. */
internal fun BaseViewModel.showSessionExpired() = authExpired()

/** The server's too-many-requests refusal, through the view model's handler. */
internal fun BaseViewModel.showTooManyRequests() = limitExpired()

/** An unknown server error, through the view model's handler. */
internal fun BaseViewModel.showUnknownError() = unknownError()
