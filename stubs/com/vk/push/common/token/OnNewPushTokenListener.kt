// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): told of each new push token.
package com.vk.push.common.token

fun interface OnNewPushTokenListener {
    fun onNewPushToken(token: String)
}
