// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): the push provider of a device with no push host, a plain
// host on the device that hands each app its token (messages reach the app through its own push service).
package com.vk.push.core.test

import com.vk.push.core.base.AsyncCallback
import com.vk.push.core.push.PushProvider
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class TestPushProvider : PushProvider {
    private val tokens = ConcurrentHashMap<String, String>()

    /** Hands the app its token: the same one on each call for one app id. */
    override fun registerForPushes(source: String, appId: String, callback: AsyncCallback<String>) {
        callback.onResult(tokens.getOrPut(appId) { UUID.randomUUID().toString() })
    }
}
