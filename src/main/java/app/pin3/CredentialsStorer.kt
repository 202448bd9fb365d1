/*
 * Saves the verification code and phone number through the auth repository on the IO dispatcher,
 * suspending until the save finishes.
 */
package app.pin3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CredentialsStorer(
    private val context: PinSecurityRepository,
    private val verificationCode: String,
    private val phoneNumber: String,
) {
    suspend operator fun invoke() {
        val authRepository = context.authRepository

        withContext(Dispatchers.IO) {
            authRepository.saveCredentials(verificationCode, phoneNumber)
        }
    }
}
