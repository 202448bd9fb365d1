// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): the analytics event of a click on a notification the SDK showed.
package com.vk.push.core.analytics.event

data class ClickSDKNotificationEvent(val name: String, val params: Map<String, String>) {
    companion object {
        fun create(action: String): ClickSDKNotificationEvent =
            ClickSDKNotificationEvent("click_sdk_notification", mapOf("action" to action))
    }
}
