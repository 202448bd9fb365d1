// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): registers the app for pushes with a push host and hands it the token.
package com.vk.push.core.push

import com.vk.push.core.base.AsyncCallback

interface PushProvider {
    fun registerForPushes(source: String, appId: String, callback: AsyncCallback<String>)
}
