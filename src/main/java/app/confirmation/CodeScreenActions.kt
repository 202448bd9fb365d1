package app.confirmation

import org.orbitmvi.orbit.syntax.simple.intent

// The confirmation screen's user actions, as OtpConfirmationFragment calls them.

/** Stores the typed [code]; CodeValidator confirms it once it has the full length. */
fun BaseOtpConfirmationViewModel.onCodeChanged(code: String) {
    intent { CodeValidator(code, this@onCodeChanged) }
}

/** Requests a new code, with loading shown while it runs (ResendRequester). */
fun BaseOtpConfirmationViewModel.requestResend() {
    intent { ResendRequester(this@requestResend) }
}
