package app.events2

import ru.tinkoff.events.kit.storage.PropertyOperation
import ru.tinkoff.events.kit.storage.UserPropertyCategory

/** A user property of the analytics kit as it is stored until sent, with the session it was set in. */
data class UserProperty(
    val uuid: String,
    val timestamp: Long,
    val name: String,
    val project: String,
    val category: UserPropertyCategory,
    val schema: String?,
    val operation: PropertyOperation,
    val value: Any?,
    val sessionId: String,
    val sessionStartTime: Long,
    val ssoId: String?,
    val client: String,
    val clientVersion: String,
    val sequenceNumber: Long,
    val deviceId: String
)
