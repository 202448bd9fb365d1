package app.pushdispatch

/** Hands a push token to the client app (over IPC). */
interface ClientDispatcher {
    suspend fun sendToken(token: String)
}
