package app.confirmation

/** The code-confirmation screen's state under the name its intents use: the Java BaseOtpConfirmationState. */
typealias OtpConfirmationState = BaseOtpConfirmationState
