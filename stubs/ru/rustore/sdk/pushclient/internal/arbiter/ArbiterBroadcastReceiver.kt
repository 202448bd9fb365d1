// Stand-in for the RuStore push client SDK (ru.rustore.sdk, not served by the registry): the receiver through which push hosts tell the app which of them serves it; the last host named is kept.
package ru.rustore.sdk.pushclient.internal.arbiter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ArbiterBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val host = intent.getStringExtra(EXTRA_HOST_PACKAGE) ?: return
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_HOST, host).apply()
    }

    companion object {
        const val EXTRA_HOST_PACKAGE = "host_package"
        const val PREFERENCES = "ru.rustore.sdk.pushclient.arbiter"
        const val KEY_HOST = "master_host"
    }
}
