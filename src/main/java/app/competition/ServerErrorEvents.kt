package app.competition

/*
 * The server's refusals as the running competition's view model hands them on (postEvent): each goes to
 * the view model's handler of that refusal.
 */

/** The session is over (the server's SessionExpired). */
object SessionExpiredRecovered

/** Too many requests (the server's TooManyRequests). */
object TooManyRequestsRecovered

/** An unknown server error. */
object ServerErrorRecovered
