package app.confirmation

import org.orbitmvi.orbit.syntax.simple.intent

// The resend countdown's steps, as ResendCountdown and the view models call them.

/** Runs the countdown (59 s, then the resend button comes back); it returns when the countdown is over. */
suspend fun BaseOtpConfirmationViewModel.startResendCountdown() = ResendCountdown()

/** Shows the remaining [seconds] on the disabled resend button. */
fun BaseOtpConfirmationViewModel.updateResendTimer(seconds: Long) {
    intent { CountdownFormatter(seconds, this@updateResendTimer) }
}

/** Enables the resend button with its plain text. */
fun BaseOtpConfirmationViewModel.showResendButton() {
    intent { StateEmitter(this@showResendButton) }
}
