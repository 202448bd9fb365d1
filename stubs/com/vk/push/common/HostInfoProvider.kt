// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): where the push backend is.
package com.vk.push.common

interface HostInfoProvider {
    val host: String
    val port: Int? get() = null
    val scheme: String get() = "https"
}
