/*
 * Creates the given PIN in the security store with flag false.
 */
package app.pin3

internal class PinCreator(
    private val context: PinSecurityRepository,
    private val pin: String,
) {
    suspend operator fun invoke() {
        context.securityStore.createPin(pin, false)
    }
}
