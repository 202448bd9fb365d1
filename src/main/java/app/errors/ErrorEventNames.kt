package app.errors

/* Other names that the view models give the error events above. */

typealias CircuitBreakerOpen = CircuitBreakerError

typealias CircuitBreakerOpened = CircuitBreakerError

typealias CircuitBreakerTriggered = CircuitBreakerError

typealias InternalFailure = ServerError

typealias ServerFailed = ServerError

/** The error events by name, for the callers that reach them through one holder. */
object AppErrors {
    val UnknownError: app.errors.UnknownError = app.errors.UnknownError
    val ConnectionFailed: app.errors.ConnectionFailed = app.errors.ConnectionFailed
    val CircuitBreakerError: app.errors.CircuitBreakerError = app.errors.CircuitBreakerError

    /** A form error: the fields with their messages, and the text shown for the form as a whole. */
    @Suppress("FunctionName")
    fun ValidationError(fields: List<*>, description: ru.zalsavel.core_utils.StringResource): ValidationError =
        app.errors.ValidationError(fields, description)

    /** An error dialog with the server's title and text. */
    @Suppress("FunctionName")
    fun SomeError(presentation: app.base.ErrorPresentation): SomeError = app.errors.SomeError(presentation)
}
