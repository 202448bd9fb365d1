package app.pushstorage

import kotlin.coroutines.CoroutineContext

/** Whether the current push token has been handed to the client app already. */
interface PushStorage {
    /** Where the storage is read and written. */
    val dispatcher: CoroutineContext

    fun isTokenSent(): Boolean

    fun markTokenSent()
}
