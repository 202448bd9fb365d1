package failures

/* The request errors (domain.error) under the names the contacts screen's load gives them. */

/** The server answered with an error body. */
typealias ApiFailure = domain.error.ApiError

/** An HTTP failure of the session or the server (its errorType tells which). */
typealias AuthFailure = domain.error.ServerError

/** The request was dropped inside the app (cancelled); nothing is shown. */
typealias CancelledFailure = domain.error.InternalError

/** No connection to the server. */
typealias ConnectionFailure = domain.error.ConnectionError

/** The circuit breaker keeps requests from the failing server. */
typealias ServerFailure = domain.error.CircuitBreakerError

/** The server refused for too many requests (429). */
typealias Unauthorized = domain.error.TooManyRequests

/** Any other server failure. */
typealias Forbidden = domain.error.UnknownError
