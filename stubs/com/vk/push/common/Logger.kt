// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): the SDK's logger.
package com.vk.push.common

import android.util.Log

interface Logger {
    fun createLogger(tag: String): Logger

    /** A logger tagged with the class name of [owner]. */
    fun createLogger(owner: Any): Logger = createLogger(owner.javaClass.simpleName)

    fun info(message: String)

    fun warn(message: String, throwable: Throwable? = null)

    fun error(message: String, throwable: Throwable? = null)
}

/** Writes to the Android log under "$tag" (nested loggers as "tag:sub"). */
class DefaultLogger(private val tag: String) : Logger {
    override fun createLogger(tag: String): Logger = DefaultLogger("${this.tag}:$tag")

    override fun info(message: String) {
        Log.i(tag, message)
    }

    override fun warn(message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    override fun error(message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
