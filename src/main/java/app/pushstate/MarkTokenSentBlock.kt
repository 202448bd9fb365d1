package app.pushstate

import app.pushstorage.PushStorage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Records in the storage that the push token was handed to the client app. */
class MarkTokenSentBlock(
    private val storage: PushStorage,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        storage.markTokenSent()
    }
}
