package domain.error

/* The server-error kinds (ServerError.errorType) under the names the support topics screen gives them. */

/** The session expired (401): the client must sign in again. */
typealias ClientErrorType = SessionExpired

/** Any other server failure. */
typealias OtherErrorType = UnknownError
