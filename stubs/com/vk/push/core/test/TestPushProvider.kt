// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): the push provider of a device with no push host: a plain host on the device that hands out a token
// per app and delivers the messages sent to it to the app's listeners.
package com.vk.push.core.test

import com.vk.push.core.base.AsyncCallback
import com.vk.push.core.push.PushProvider
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class TestPushProvider : PushProvider {
    private val tokens = ConcurrentHashMap<String, String>()
    private val listeners = CopyOnWriteArrayList<(token: String, data: Map<String, String>) -> Unit>()

    /** Hands the app its token (the same one on each call for one app id). */
    override fun registerForPushes(source: String, appId: String, callback: AsyncCallback<String>) {
        callback.onResult(tokens.getOrPut(appId) { UUID.randomUUID().toString() })
    }

    fun addMessageListener(listener: (token: String, data: Map<String, String>) -> Unit) {
        listeners.add(listener)
    }

    /** Delivers a message to the app registered under [appId]; false when it has no token yet. */
    fun send(appId: String, data: Map<String, String>): Boolean {
        val token = tokens[appId] ?: return false
        listeners.forEach { it(token, data) }
        return true
    }
}
