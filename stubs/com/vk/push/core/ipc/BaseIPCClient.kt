// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): a client of a push host's bound service, and the
// requests that wait for it.
package com.vk.push.core.ipc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface
import com.vk.push.common.AppInfo
import com.vk.push.common.Logger

/** One call to the host's service, run once the service is bound. */
interface IpcRequest<T : IInterface> {
    fun execute(service: T, appInfo: AppInfo)

    fun onError(error: Exception)
}

abstract class BaseIPCClient<T : IInterface>(val context: Context, logger: Logger) {
    val logger: Logger = logger.createLogger(this)

    /** Requests waiting for the service, in the order they were made. */
    val runningRequests: MutableList<IpcRequest<T>> = mutableListOf()

    /** The host's service while it is bound, else null. */
    @Volatile
    var service: T? = null
        private set

    /** The service interface behind [binder]. */
    protected abstract fun asInterface(binder: IBinder): T

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            service = asInterface(binder)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            service = null
        }
    }

    /** Binds to [component] of the host [appInfo]; false when the system refuses. */
    fun bindService(appInfo: AppInfo, component: ComponentName): Boolean {
        logger.info("Binding to ${appInfo.packageName}")
        return context.bindService(Intent().setComponent(component), connection, Context.BIND_AUTO_CREATE)
    }
}
