package pin

import app.confirmation.BaseOtpConfirmationState
import app.confirmation.InputCodeFieldState
import app.fullname.FullNameEditingState
import email.editing.EmailEditingState

/*
 * StateReducer's named copies of the Java screen states, over their masked copy methods (a set bit keeps the
 * current value of its field).
 */

/** A copy with new names; the loading state stays (mask 1). */
fun FullNameEditingState.copy(
    firstName: String? = this.firstName,
    lastName: String? = this.lastName,
    middleName: String? = this.middleName,
): FullNameEditingState = FullNameEditingState.copy(this, null, firstName, lastName, middleName, 1)

/** A copy with a new e-mail and error; the loading flag stays (mask 4). */
fun EmailEditingState.copy(email: String? = this.email, error: String? = this.emailError): EmailEditingState =
    EmailEditingState.`copy$default`(this, email, error, false, 4)

/** A copy with a new code and code-field status; length, loading, title, resend button and subtitle stay (mask 122). */
fun BaseOtpConfirmationState.copy(code: String?, status: InputCodeFieldState): BaseOtpConfirmationState =
    BaseOtpConfirmationState.`copy$default`(this, code, status, false, null, 122)
