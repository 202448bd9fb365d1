/*
 * Runs the sync request and routes its outcome. A successful result is read as a sync state, which
 * decides between refreshing the status, handling a sync error or reporting a logic error. A
 * failure is mapped by error type onto attachments, buttonLabel, dataState or progressState. Empty
 * results and error types not listed change nothing.
 */
package talbenex.confirm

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
import logging.Logger
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import sync.SyncState
import app.base.ErrorPresentation
import ui.call
import ui.post

internal suspend fun ConfirmationViewModel.syncCheck() {
    val result = syncRequest.execute()
    Logger.tag("ViewModelExecute")
    Logger.debug("unwrap: result $result")
    when (result) {
        is Success -> {
            // The Success value must be a SyncState, since it is cast here without a check.
            val syncResult: SyncState = result.value as SyncState
            val isComplete: Boolean = syncResult.syncProcess.isComplete
            // Case table: incomplete and self-employed refreshes the status; complete goes to
            // handleSyncError whatever the contractor status; incomplete and not self-employed is
            // reported as an error.
            when {
                !isComplete && syncResult.contractorStatus.isContractorSelfEmployed -> {
                    refreshStatus()
                }
                isComplete -> {
                    handleSyncError(syncResult)
                }
                else -> { // ошибка программной логики (не обработано поведение)
                    reportSyncError(IllegalStateException("Невозможно запустить синхронизацию и на момент открытия экрана синхронизация не в процессе!"))
                }
            }
        }

        is EmptyState -> Unit
        is Failure -> when (val error = result.errorResult) {
            is ApiError -> {
                val apiError: ApiErrorModel = error.error
                val fields: List<ValidationErrorFieldModel>? = apiError.fields
                val detail: String? = apiError.detail
                // A non-null fields list always goes to attachments, even when it is empty; only a
                // null list falls through to the title and detail check.
                fields?.let {
                    // если поле пришло с множеством ошибок - берем первую, иначе detail
                    val firstError: String = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                    // Example: a first field with messages ["A","B"] gives "A"; an empty list with
                    // detail "D" gives "D"; an empty list with null detail gives an empty string.
                    attachments.post(Pair(fields, firstError))
                } ?: run {
                    // Null and empty count the same here; if both are blank, for example title
                    // null and detail "", dataState is called instead of buttonLabel.
                    if (apiError.title.orEmpty().isNotEmpty() || detail.orEmpty()
                            .isNotEmpty()
                    ) {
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

            is CircuitBreakerError -> {
                // A circuit breaker failure is the only case that uses progressState rather than
                // dataState.
                progressState.call()
            }

            is ServerError -> when (error.errorType) {
                is ServiceUnavailable -> dataState.call()
                is GatewayTimeout -> dataState.call()
                is InternalServerError -> dataState.call()
                else -> Unit
            }

            is InternalError -> Unit

            is TooManyRequests -> {
                dataState.call()
            }

            else -> Unit
        }
    }
}
