/*
 * Deletes the stored item with the given identifier through the auth repository on the IO
 * dispatcher, returning the repository's result.
 */
package app.pin3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoredItemDeleter(
    private val context: PinSecurityRepository,
    private val identifier: String,
) {
    suspend operator fun invoke(): Any? {
        val authRepository = context.authRepository

        return withContext(Dispatchers.IO) {
            authRepository.deleteStoredItem(identifier)
        }
    }
}
