package app.replenishment

import app.errors.ErrorEvent
import ru.zalsavel.core_utils.StringResource

/* The error events under the names the transfer (ReplenishResultLambda) gives them; the screen's error handler shows them. */

/** An expired session: sent as BaseViewModel.onSessionExpired sends it. */
typealias OnUnauthorized = app.errors.ServerError

/** Too many requests: sent as BaseViewModel.onTooManyRequests sends it. */
typealias OnTooManyRequests = app.errors.ServerError

/** A text from the app's resources. */
typealias TextRes = StringResource.IntResource

/**
 * A failure the server could not explain: sent as BaseViewModel.onUnknownServerError sends it (UnknownError); the
 * error handler shows its own text for it (empty_data_error), not [message].
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun OnInternalError(message: TextRes): ErrorEvent = app.errors.UnknownError
