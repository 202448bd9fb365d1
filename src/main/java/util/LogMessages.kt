package util

import app.util.taggedMessage

/** The log line of a request's result under the name the requisites steps use (see app.logging.LogMessages). */
object LogMessages {
    fun format(logger: Any, tag: String, prefix: String, value: Any?): String = taggedMessage(logger, tag, prefix, value)
}
