/*
 * Runs the supplied suspending lambda once, whatever upstreamFlow holds, and discards its result.
 */
package app.config

class SuspendingRunner(
    val upstreamFlow: Int,
    val fetchRuntimePermission: suspend () -> Any?
) {

    suspend fun run() {
        when (upstreamFlow) {
            0 -> fetchRuntimePermission()
            else -> fetchRuntimePermission()
        }
    }
}
