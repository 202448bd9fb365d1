package app.pushclients

/** The IPC clients of the push host: registers the app's push token with it. */
interface IpcClientsRepository {
    suspend fun registerToken(token: String)
}
