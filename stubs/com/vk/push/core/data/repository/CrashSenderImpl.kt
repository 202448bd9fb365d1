// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): reports the SDK's own crashes; here they go to the SDK's log.
package com.vk.push.core.data.repository

import com.vk.push.common.Logger

class CrashSenderImpl(private val crashLogStore: Any?, logger: Logger) {
    private val logger = logger.createLogger("CrashSender")

    fun send(throwable: Throwable) {
        logger.error("SDK crash", throwable)
    }
}
