// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): the analytics sender used when the SDK's analytics are off: it keeps nothing.
package com.vk.push.common.analytics

class EmptyAnalyticsSender {
    /** Analytics are off: the event is dropped. */
    fun send(event: Any) = Unit
}
