package app.events

/* The error events of app.errors under the names the PIN screen's steps send them by. */

typealias CircuitBreakerOpened = app.errors.CircuitBreakerError

typealias UnknownErrorOccurred = app.errors.UnknownError
