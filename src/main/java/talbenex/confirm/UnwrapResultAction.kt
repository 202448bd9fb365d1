/*
 * Loads the profile and makes sure its legal form id is 2 before starting the sync check. If the
 * form already is 2, the check starts at once. Otherwise the form is updated to 2, and on success
 * the change is logged to analytics before the check starts. syncCheck is launched in
 * viewModelScope, so this function returns without waiting for it. Failures of the profile load
 * and of the legal form update are mapped onto the same screen states by the same rules as in
 * syncCheck.
 */
package talbenex.confirm

import androidx.lifecycle.viewModelScope
import app.model.ApiErrorModel
import app.model.ValidationErrorFieldModel
import domain.error.ApiError
import domain.error.CircuitBreakerError
import errors.GatewayTimeout
import domain.error.InternalError
import errors.InternalServerError
import domain.error.ServerError
import errors.ServiceUnavailable
import domain.error.TooManyRequests
import kotlinx.coroutines.launch
import logging.Logger
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import ru.zalsavel.feature_analytics.events.WorkerAnalyticsEvent
import app.base.ErrorPresentation
import ui.call
import ui.post

internal suspend fun ConfirmationViewModel.unwrapResult() {
    // The Success value is cast to ProfileModel below, so checkTalbeNex must return one.
    val result = talbeNexInteractor.checkTalbeNex()
    Logger.tag("ViewModelExecute")
    Logger.debug("unwrap: result $result")
    when (result) {
        is Success -> {
            // форма 2 уже выбрана - сразу проверяем синхронизацию
            if ((result.value as app.model.profile.ProfileModel).legalForm.id == 2L) {
                // Launched as a separate coroutine, so this call finishes without waiting for the
                // sync check.
                viewModelScope.launch { syncCheck() }
            } else {
                // Reached only when the current form id differs from 2; if the update returns
                // EmptyState, nothing happens and no sync check starts.
                val updateResult = contractor.updateLegalForm(2L)
                Logger.tag("ViewModelExecute")
                Logger.debug("unwrap: result $updateResult")
                when (updateResult) {
                    is Success -> {
                        // The analytics event is logged only after a successful update, and before
                        // syncCheck is launched.
                        analyticsIdentityManager.logEvent(WorkerAnalyticsEvent.LEGAL_FORM_CHANGED)
                        viewModelScope.launch { syncCheck() }
                    }
                    is EmptyState -> Unit
                    is Failure -> when (val error = updateResult.errorResult) {
                        // дублирование кода ниже
                        is ApiError -> {
                            val apiError: ApiErrorModel = error.error
                            val fields: List<ValidationErrorFieldModel>? = apiError.fields
                            val detail: String? = apiError.detail
                            // Non-null fields, even an empty list, go to attachments; for example,
                            // fields [] with detail "D" posts the pair ([], "D").
                            fields?.let {
                                // если поле пришло с множеством ошибок - берем первую, иначе detail
                                val firstError: String = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                                attachments.post(Pair(fields, firstError))
                            } ?: run {
                                // A blank title and a blank detail (null or empty) fall back to
                                // dataState.
                                if (apiError.title.orEmpty().isNotEmpty() || detail.orEmpty().isNotEmpty()) {
                                    buttonLabel.post(
                                        ErrorPresentation(
                                            apiError.title.orEmpty(),
                                            detail.orEmpty()
                                        )
                                    )
                                } else {
                                    dataState.call()
                                }
                            }
                        }
                        is CircuitBreakerError -> progressState.call()
                        is ServerError -> when (error.errorType) {
                            is ServiceUnavailable -> dataState.call()
                            is GatewayTimeout -> dataState.call()
                            is InternalServerError -> dataState.call()
                            else -> Unit
                        }
                        is InternalError -> Unit
                        is TooManyRequests -> dataState.call()
                        else -> Unit
                    }
                }
            }
        }
        is EmptyState -> Unit
        is Failure -> when (val error = result.errorResult) {
            is ApiError -> {
                // Failures of checkTalbeNex itself are handled here, so neither the legal form
                // update nor the sync check runs.
                val apiError: ApiErrorModel = error.error
                val fields: List<ValidationErrorFieldModel>? = apiError.fields
                val detail: String? = apiError.detail
                // Example: a first field whose messages are null, together with a null detail,
                // gives an empty string, which is posted along with the fields.
                fields?.let {
                    // если поле пришло с множеством ошибок - берем первую, иначе detail
                    val firstError: String = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                    attachments.post(Pair(fields, firstError))
                } ?: run {
                    // Either a non-empty title or a non-empty detail is enough for buttonLabel,
                    // and both are passed with null turned into an empty string.
                    if (apiError.title.orEmpty().isNotEmpty() || detail.orEmpty().isNotEmpty()) {
                        buttonLabel.post(
                            ErrorPresentation(
                                apiError.title.orEmpty(),
                                detail.orEmpty()
                            )
                        )
                    } else {
                        dataState.call()
                    }
                }
            }
            is CircuitBreakerError -> progressState.call()
            is ServerError -> when (error.errorType) {
                is ServiceUnavailable -> dataState.call()
                is GatewayTimeout -> dataState.call()
                is InternalServerError -> dataState.call()
                else -> Unit
            }
            is InternalError -> Unit
            is TooManyRequests -> dataState.call()
            else -> Unit
        }
    }
}
