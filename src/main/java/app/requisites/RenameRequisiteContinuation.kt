/*
 * Renames one requisite through the repository and folds the outcome into the screen. On success,
 * the returned requisite replaces every entry with the same id in the view model's cached wrapper.
 * The state's list is then rebuilt from that cache. On failure, the error becomes a side effect or
 * a posted event, using the same mapping as RequisitesViewModel.handleResult.
 */
package app.requisites

import app.base.ErrorPresentation
import app.context.ActionContext
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import domain.error.ApiError
import domain.error.CircuitBreakerOpen
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownServerError
import domain.result.Failure
import domain.result.Loading
import domain.result.Success
import logging.Logging
import ru.zalsavel.core_utils.ofString
import utils.CollectionUtils

internal suspend fun ActionContext<RequisitesContainerState, RequisitesSideEffects>.rename(
    viewModel: RequisitesViewModel,
    requisiteId: Long,
    requisiteName: String
) {
    // Suspends until the repository answers; the result is one of Success, Loading or Failure.
    val result = viewModel.repository.rename(requisiteId, requisiteName)
    val logger = Logging.logger
    logger.debug(CollectionUtils.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
    when (result) {
        is Success -> {
            val requisite = result.value
            // Only a non-null cache is rewritten. For example, ids [1, 2, 3] renamed at 2 give [1,
            // renamed, 3], and a null list becomes empty.
            viewModel.requisitesWrapper?.let { wrapper ->
                viewModel.requisitesWrapper = wrapper.copy(
                    requisites = wrapper.requisites?.map {
                        if (it.id == requisiteId) {
                            requisite
                        } else {
                            it
                        }
                    }.orEmpty()
                )
            }
            // Reads the cache after the rewrite, so a null cache leaves the state with an empty
            // list. Only the requisites field changes here, not the rows that handleResult builds.
            updateState {
                val wrapper = viewModel.requisitesWrapper
                this.copy(requisites = wrapper?.requisites.orEmpty())
            }
        }

        is Loading -> {}

        is Failure -> {
            when (val error = result.errorResult) {
                is ApiError -> {
                    val reason = error.error
                    val validationErrors = reason.fields
                    when {
                        validationErrors != null -> {
                            // The message falls back from the first field's first message, to the
                            // detail, to empty text. For example, a first field with messages
                            // ["Too long"] yields "Too long".
                            val defaultValidation = ofString(
                                validationErrors.firstOrNull()?.messages?.firstOrNull()
                                    ?: reason.detail
                                    ?: ""
                            )
                            viewModel.sideEffect(ValidationError(validationErrors, defaultValidation))
                        }

                        // Reached only when there are no field errors. A title or a detail is
                        // enough, and a missing part is shown as empty text.
                        !reason.title.isNullOrEmpty() || !reason.detail.isNullOrEmpty() -> {
                            viewModel.sideEffect(
                                SomeError(
                                    ErrorPresentation(
                                        reason.title.orEmpty(),
                                        reason.detail.orEmpty()
                                    )
                                )
                            )
                        }

                        else -> {
                            viewModel.sideEffect(UnknownError)
                        }
                    }
                }

                is ConnectionError -> viewModel.sideEffect(ConnectionFailed)
                is ServerError -> when (error.type) {
                    is SessionExpired -> viewModel.postEvent(TOKEN_ERROR)
                    is TooManyRequests -> viewModel.postEvent(MANY_REQUESTS_ERROR)
                    is UnknownServerError -> viewModel.postEvent(UNKNOWN_ERROR)
                }

                is InternalError -> {}

                is CircuitBreakerOpen -> {
                    viewModel.sideEffect(CircuitBreakerError)
                }
            }
        }
    }
}
