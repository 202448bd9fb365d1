package app.confirmation

import org.orbitmvi.orbit.syntax.simple.intent

// The confirmation screen's user actions, as OtpConfirmationFragment calls them.

/**
 * Stores the typed [code]; CodeValidator confirms it once it has the full length. The code the screen already holds
 * (put back into the field of a view made again) is not taken, so a refused code is not sent a second time.
 */
fun BaseOtpConfirmationViewModel.onCodeChanged(code: String) {
    if (code == (container.stateFlow.value as BaseOtpConfirmationState).code) return
    intent { CodeValidator(code, this@onCodeChanged) }
}

/** Requests a new code, with loading shown while it runs (ResendRequester). */
fun BaseOtpConfirmationViewModel.requestResend() {
    intent { ResendRequester(this@requestResend) }
}
