package errors

/** The errors a screen shows (app.errors) under the names the orders list gives them. */
typealias CircuitBreakerError = app.errors.CircuitBreakerError

typealias UnknownError = app.errors.UnknownError
