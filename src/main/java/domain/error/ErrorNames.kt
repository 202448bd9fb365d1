package domain.error

/* Other names that the repositories' callers give the request errors and the server-error kinds of this package. */

typealias ApiRequestError = ApiError

typealias HttpError = ServerError

typealias CircuitBreakerOpen = CircuitBreakerError

typealias CircuitBreakerFailure = CircuitBreakerError

typealias UnknownServerError = UnknownError

typealias StatusError = ServerError
