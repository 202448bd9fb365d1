package app.push3

import android.content.Intent
import ru.zalsavel.core_push_api.PushMessage
import ru.zalsavel.core_push_api.PushServiceType

/**
 * A push service as the token manager, the token sender and MainActivity use it (PushProvider2, which the Java
 * providers implement, declares the same members in Java form).
 */
interface PushProvider {

    /** The service's project id, sent with the token. */
    val name: String

    val type: PushServiceType

    /** Gets the device token from the service's SDK. */
    suspend fun registerDevice(): String

    suspend fun unregisterDevice()

    /** The message an intent opened the app with, or null when the intent is not this service's. */
    fun parseMessage(intent: Intent): PushMessage?

    /** Whether the service can be used on this device. */
    suspend fun handleMessage(): Boolean
}
