/*
 * Loads the terms list through an MVI intent. It first publishes the given loading state, then
 * requests terms through the repository's safeCall wrapper and maps the result. Success supplies
 * the list, and an empty result marks EMPTY. Each failure kind becomes a one-off event sent
 * through the view model. A closing reduce always writes the list and the final loading state, so
 * the two reduces must run in this order on the same syntax.
 */
package app.telrivel

import app.base.ErrorPresentation
import app.errors.CircuitBreakerOpened
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.logging.Logger as AppLog
import app.logging.LogMessages
import app.mvi.IntentSyntax
import app.termsdata.TermsRepositoryImpl
import org.orbitmvi.orbit.syntax.simple.reduce
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownServerError
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.asString

class LoadingStateUnwrapper(
    private val viewModel: TelriVelViewModel,
    private val loadingState: LoadingState
) {

    suspend operator fun invoke(syntax: IntentSyntax) {
        // The incoming loading state is published before the request starts; the defaults below
        // are what the final reduce writes if no branch changes them.
        syntax.reduce({ state.copy(loadingState = loadingState) })
        var terms: List<TermsModel> = emptyList()
        var finalLoadingState = LoadingState.LOADED
        // The view model's data source is assumed to be TermsRepositoryImpl; any other type throws
        // ClassCastException here.
        val repository = viewModel.dataSource as TermsRepositoryImpl
        val result = repository.safeCall { repository.requestTerms() }
        val logger = AppLog.tree
        logger.debug(LogMessages.tagged(logger, TAG, "unwrap: result ", result))
        when (result) {
            is Success -> {
                terms = result.value as List<TermsModel>
            }

            is EmptyState -> {
                finalLoadingState = LoadingState.EMPTY
            }

            is Failure -> {
                when (val failure = result.errorResult) {
                    is ApiError -> {
                        failure.error.apply {
                            val fieldsLocal = fields
                            val detailLocal = detail
                            // Without field errors, a non-empty title or detail yields SomeError
                            // carrying both, with missing parts as empty strings; for example, a
                            // null title and detail "Bad" give ("", "Bad"). When both are empty
                            // the event is UnknownError.
                            if (fieldsLocal == null) {
                                viewModel.sendEvent(
                                    if (title.isNullOrEmpty().not() || detailLocal.isNullOrEmpty().not()) SomeError(
                                        ErrorPresentation(
                                            title.orEmpty(),
                                            detailLocal.orEmpty()
                                        )
                                    ) else UnknownError
                                )
                            } else {
                                // With field errors, the message is the first field's first
                                // message, else the detail, else an empty string.
                                val error =
                                    fieldsLocal.firstOrNull()?.messages?.firstOrNull() ?: detailLocal ?: ""
                                viewModel.sendEvent(ValidationError(fieldsLocal, error.asString()))
                            }
                        }
                    }

                    is ConnectionError -> {
                        viewModel.sendEvent(ConnectionFailed)
                    }

                    is ServerError -> {
                        val onUnknownError = { viewModel.sendUnknownError() }
                        val onTooManyRequests = { viewModel.sendTooManyRequestsToast() }
                        val onSessionExpired = { viewModel.sendSessionFailure() }

                        // This when has no else, so a server error type other than these three
                        // sends no event.
                        when (failure.type) {
                            is SessionExpired -> onSessionExpired()
                            is UnknownServerError -> onUnknownError()
                            is TooManyRequests -> onTooManyRequests()
                        }
                    }

                    is InternalError -> Unit

                    is CircuitBreakerError -> {
                        viewModel.sendEvent(CircuitBreakerOpened)
                    }
                }
            }
        }

        // This runs after every branch, failures included. The loading state therefore ends as
        // EMPTY on EmptyState and LOADED otherwise, and the list is replaced in every case.
        syntax.reduce({ state.copy(termsList = terms, loadingState = finalLoadingState) })
    }

    private companion object {
        private val TAG: String = "BaseOrbitViewModel"
    }
}
