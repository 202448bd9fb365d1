package domain.error

/* The request errors and server-error kinds under the names the referral lines load gives them. */

/** An HTTP failure of the session or the server (its errorType tells which). */
typealias AuthorizationError = ServerError

/** The session expired (401). */
typealias TokenExpired = SessionExpired

/** Too many requests (429). */
typealias Unauthorized = TooManyRequests

/** Any other server failure. */
typealias Forbidden = UnknownError

/** A failure inside the app (a cancelled request); nothing is shown. */
typealias SilentError = InternalError
