package domain.error

import app.validation.InputValidator

/**
 * The server-failure kinds (ServerError.errorType) that the agreement screens answer each in their own way:
 * maintenance, an internal failure and an unavailable server.
 */
sealed class ServerErrorType : InputValidator() {
    /** The server is down for maintenance. */
    object Maintenance : ServerErrorType()

    /** The server failed on the request (500). */
    object Internal : ServerErrorType()

    /** The server can't take requests for now (503). */
    object Unavailable : ServerErrorType()
}
