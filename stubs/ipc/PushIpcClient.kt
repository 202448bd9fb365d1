// Stand-in for the push SDK's IPC client (ipc.PushIpcClient). There is no push host app to bind to here,
// so connecting finds the first of the given hosts that is installed on the device and reports it.
package ipc

import android.content.Context
import android.content.pm.PackageManager
import com.vk.push.common.AppInfo
import com.vk.push.common.Logger

class PushIpcClient(
    private val context: Context,
    private val hosts: List<AppInfo>,
    private val logger: Logger,
) {
    /** The first of the hosts installed on the device, or null when none is. */
    fun connect(): AppInfo? {
        val host = hosts.firstOrNull { isInstalled(it.packageName) }
        if (host == null) logger.warn("No push host installed among ${hosts.map { it.packageName }}")
        else logger.info("Push host found: ${host.packageName}")
        return host
    }

    private fun isInstalled(packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
