package app.base

import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.NetworkConnectionError
import domain.result.RequestError

/**
 * Shows a failed request through the streams of the view model that BaseViewModelFragment shows: no connection,
 * the circuit breaker's dialog, the server's field errors (each field's first message, with the first one or the
 * detail as the fallback text), the server's own title and detail, or the plain server error. An internal error
 * shows nothing.
 */
fun BaseStateViewModel.showRequestError(error: RequestError) {
    when (error) {
        is ConnectionError, is NetworkConnectionError -> BaseStateViewModel.fire(navigation)
        is CircuitBreakerError -> BaseStateViewModel.fire(progressState)
        is ApiError -> {
            val model = error.error
            val fields = model.fields
            when {
                fields != null -> BaseStateViewModel.send(
                    errorState,
                    Pair(fields, fields.firstOrNull()?.messages?.firstOrNull() ?: model.detail ?: ""),
                )
                !model.title.isNullOrEmpty() || !model.detail.isNullOrEmpty() ->
                    BaseStateViewModel.send(buttonLabel, ErrorPresentation(model.title.orEmpty(), model.detail.orEmpty()))
                else -> BaseStateViewModel.fire(dataState)
            }
        }
        is InternalError -> Unit
        else -> BaseStateViewModel.fire(dataState)
    }
}
