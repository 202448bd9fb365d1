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
}
