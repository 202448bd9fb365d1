// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): a client of a push host's bound service; requests wait until the service is connected.
package com.vk.push.core.ipc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException
import com.vk.push.common.AppInfo
import com.vk.push.common.Logger

/** One call to the host's service, run once the service is bound. */
interface IpcRequest<T : IInterface> {
    fun execute(service: T, appInfo: AppInfo)

    fun onError(error: Exception)
}

abstract class BaseIPCClient<T : IInterface>(private val context: Context, logger: Logger) {
    val logger: Logger = logger.createLogger(this)

    /** Requests waiting for the service, in the order they were made. */
    val runningRequests: MutableList<IpcRequest<T>> = mutableListOf()

    private var service: T? = null
    private var boundApp: AppInfo? = null

    /** The service interface behind [binder]. */
    protected abstract fun asInterface(binder: IBinder): T

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            val connected = asInterface(binder)
            service = connected
            val app = boundApp ?: return
            val pending = synchronized(runningRequests) { runningRequests.toList().also { runningRequests.clear() } }
            pending.forEach { run(it, connected, app) }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            service = null
        }
    }

    /** Binds to [component] of the host [appInfo]; false when the system refuses. */
    fun bindService(appInfo: AppInfo, component: ComponentName): Boolean {
        boundApp = appInfo
        return context.bindService(Intent().setComponent(component), connection, Context.BIND_AUTO_CREATE)
    }

    /** Runs [request] now when the service is bound, else when it connects. */
    fun execute(request: IpcRequest<T>) {
        val connected = service
        val app = boundApp
        if (connected != null && app != null) {
            run(request, connected, app)
        } else {
            synchronized(runningRequests) { runningRequests.add(request) }
        }
    }

    fun unbind() {
        if (service != null) context.unbindService(connection)
        service = null
    }

    private fun run(request: IpcRequest<T>, connected: T, app: AppInfo) {
        try {
            request.execute(connected, app)
        } catch (e: RemoteException) {
            logger.error("Could not execute request", e)
            request.onError(e)
        }
    }
}
