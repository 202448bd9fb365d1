package stage

import app.base.BaseViewModel
import app.base.ErrorPresentation
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import domain.error.ApiError
import domain.error.CircuitBreakerError as DomainCircuitBreakerError
import domain.error.ConnectionError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import ru.zalsavel.core_utils.ofString

/**
 * The competition screens' shared error mapping of a failed stage request: field errors give a
 * ValidationError (the first field's first message, else detail, else ""), a title or detail gives
 * SomeError, else UnknownError; no connection gives ConnectionFailed; the server's refusals go to the
 * session-expired, too-many-requests and unknown handlers; an open circuit breaker gives its error.
 * Internal errors and anything else show nothing.
 */
fun BaseViewModel.sendStageError(error: Any?) {
    when (error) {
        is ApiError -> {
            val model = error.error
            val fields = model.fields
            sendEvent(
                when {
                    fields != null -> ValidationError(
                        fields,
                        ofString(fields.firstOrNull()?.messages?.firstOrNull() ?: model.detail ?: ""),
                    )
                    !model.title.isNullOrEmpty() || !model.detail.isNullOrEmpty() ->
                        SomeError(ErrorPresentation(model.title ?: "", model.detail ?: ""))
                    else -> UnknownError
                }
            )
        }
        is ConnectionError -> sendEvent(ConnectionFailed)
        is ServerError -> when (error.type) {
            is SessionExpired -> authExpired()
            is TooManyRequests -> limitExpired()
            else -> unknownError()
        }
        is DomainCircuitBreakerError -> sendEvent(CircuitBreakerError)
        else -> Unit
    }
}
