package confirmation

import app.confirmation.BaseOtpConfirmationState
import app.confirmation.DefaultInputCodeFieldState
import app.confirmation.InputCodeFieldState

/** The code-confirmation screen's state under the name the PIN reducer uses: the Java BaseOtpConfirmationState. */
typealias ConfirmationState = BaseOtpConfirmationState

/** The code field's idle look (no error, not loading) that every newly typed code returns to. */
val IdleStatus: InputCodeFieldState
    get() = DefaultInputCodeFieldState.instance
