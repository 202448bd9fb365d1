package common

/** Sets [tag] for the next log line and returns it: [prefix] then [value] (see app.util.taggedMessage). */
fun logMessage(logger: Any, tag: String, prefix: String, value: Any?): String =
    app.util.taggedMessage(logger, tag, prefix, value)
