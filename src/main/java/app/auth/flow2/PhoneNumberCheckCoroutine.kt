/*
 * Stores a phone number and a flag in the auth state through a single reduction.
 */
package app.auth.flow2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun ContainerProvider.checkPhoneNumber(
    phoneNumber: String,
    isAgreementChecked: Boolean,
) {
    this.reduce(SetFilterReducer(phoneNumber, isAgreementChecked))
}
