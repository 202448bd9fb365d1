// Stand-in for the push SDK's loader that asks the push host over IPC (ipc.IpcLoader); app.transfer.ServiceWrapper
// hands its loads on to it.
package ipc

interface IpcLoader {
    suspend fun load(key: String): Result<Any?>
}
