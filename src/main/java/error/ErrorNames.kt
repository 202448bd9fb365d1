package error

/** The failures of a request (domain.result.Failure) under the names the orders list reads them. */
typealias ApiError = domain.error.ApiError

typealias CircuitBreakerError = domain.error.CircuitBreakerError

/** A server error kind (ServerError.errorType) the app doesn't tell apart. */
typealias UnknownError = domain.error.UnknownError
