package profile

import app.base.BaseViewModel
import app.base.ErrorPresentation
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.model.ValidationErrorFieldModel
import app.requisites.ScreenEventSender
import domain.error.ApiError
import domain.error.ConnectionError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.result.RequestError
import ru.zalsavel.core_utils.ofString

/**
 * The profile screens' error rules (as the other view models have them): field errors first (the
 * screen shows them under the fields tagged with their names), then the server's title and detail,
 * lost connection, expired session or server failure, and the circuit breaker.
 */
fun BaseViewModel.reportFailure(error: RequestError) {
    when (error) {
        is ApiError -> {
            val model = error.error
            val fields = model.fields?.filterIsInstance<ValidationErrorFieldModel>()
            when {
                fields != null -> sendEvent(
                    ValidationError(fields, ofString(fields.firstOrNull()?.messages?.firstOrNull() as String? ?: model.detail ?: ""))
                )
                !model.title.isNullOrEmpty() || !model.detail.isNullOrEmpty() ->
                    sendEvent(SomeError(ErrorPresentation(model.title ?: "", model.detail ?: "")))
                else -> sendEvent(UnknownError)
            }
        }
        is ConnectionError -> sendEvent(ConnectionFailed)
        is ServerError -> ScreenEventSender(this, if (error.type is SessionExpired) 10 else 11).invoke()
        is domain.error.CircuitBreakerError -> sendEvent(CircuitBreakerError)
        else -> Unit
    }
}

/** The server's first message for the field [name], when the failure is a field error about it. */
fun fieldMessage(error: RequestError, name: String): String? =
    ((error as? ApiError)?.error?.fields?.filterIsInstance<ValidationErrorFieldModel>())
        ?.firstOrNull { it.name == name }?.messages?.firstOrNull() as String?
