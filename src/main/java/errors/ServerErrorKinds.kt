package errors

/* The server-failure kinds (ServerError.errorType) under the names the self-employment confirmation gives them. */

/** The server can't take requests for now (503). */
typealias ServiceUnavailable = domain.error.ServerErrorType.Unavailable

/** The server failed on the request (500). */
typealias InternalServerError = domain.error.ServerErrorType.Internal

/** The server took too long to answer (504). */
typealias GatewayTimeout = failures.ServerTimeout
