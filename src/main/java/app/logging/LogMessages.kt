package app.logging

import app.util.taggedMessage

/** The log lines the view models write about a request's result ("tag: prefix value"). */
object LogMessages {
    fun tagged(logger: Any, tag: String, prefix: String, value: Any?): String = taggedMessage(logger, tag, prefix, value)
}
