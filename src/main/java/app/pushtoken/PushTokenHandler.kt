package app.pushtoken

/** Registers a push token with the push host, or hands it to the client app. */
interface PushTokenHandler {
    suspend fun runSuspend(tag: String): Any?
}
