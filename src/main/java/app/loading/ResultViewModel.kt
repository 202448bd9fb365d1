/*
 * Loads tax periods from the repository one page at a time and maps failures to screen events.
 * Each loadNextPage call requests the page after the last successful one and appends its items to
 * the list exposed through taxes. The page counter only advances on success, so after an empty or
 * failed result the next call requests the same page again.
 */
package app.loading

import domain.error.ApiError
import domain.error.CircuitBreakerError as CircuitBreakerFailure
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError as UnknownServerError
import app.base.BaseViewModel
import app.base.ErrorPresentation
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.requisites.ScreenEventSender
import circuitbreaker.AgreementRepository
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import logging.Logger
import messages.LogMessages
import pages.LoadPage
import ru.zalsavel.core.presentation.model.LoadingState
import ru.zalsavel.core_utils.ofString
import settings.ArgsProvider
import org.orbitmvi.orbit.viewmodel.container

class ResultViewModel(
    private val repository: AgreementRepository
) : BaseViewModel(), ArgsProvider {

    /**
     * Holds the items from every loaded page. It stays null until the first Success, which is how
     * the append step tells the first page from later ones.
     */
    private var items: List<Any?>? = null
    /**
     * Number of the last page that loaded successfully. At 0 no page has loaded yet, so the first
     * call requests page 1.
     */
    private var page = 0

    /** The tax periods loaded so far (null before the first page), as the screen's reducer reads them. */
    val taxes: List<Any?>? get() = items

    /**
     * The initial state is an empty list, false and LOADED. InitialLoader is given this view model
     * and runs when the container is created.
     */
    override val container = this.container(TaxesState(emptyList(), false, LoadingState.LOADED), onCreate = InitialLoader(this, null))

    suspend fun loadNextPage() {
        // Example: after pages 1 and 2 have loaded, page is 2, so this requests page 3.
        val targetPage = page + 1
        val result = repository.request(LoadPage(repository, targetPage, null))
        val tree = Logger.tree
        tree.debug(LogMessages.tagged(tree, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val data = result.value as domain.error.MetaInfoWrapper
                // New page items are appended to the ones already loaded
                val current = items
                // Example: with 20 items held and a page of 10 arriving, items becomes a new
                // 30-entry list. The first page's data list is stored as it is.
                items = if (current != null) current + (data.data as List<Any?>) else data.data as List<Any?>
                page = targetPage
            }
            is EmptyState -> Unit
            is Failure -> when (val failure = result.errorResult) {
                is ApiError -> {
                    val fields = failure.error.fields
                    val detail = failure.error.detail
                    // When field errors exist, the message is the first message of the first
                    // field, falling back to the detail and then to an empty string.
                    if (fields != null) {
                        val firstErrorField = fields.firstOrNull() as app.model.ValidationErrorFieldModel?
                        sendEvent(ValidationError(
                            fields,
                            ofString(firstErrorField?.messages?.firstOrNull() as String?
                                ?: (failure.error.detail ?: ""))
                        ))
                    } else {
                        val title = failure.error.title
                        // If the title or the detail is non-empty, a message event is sent, with a
                        // missing part replaced by an empty string. If both are empty, the generic
                        // unknown error is sent.
                        if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) sendEvent(SomeError(ErrorPresentation(title ?: "", detail
                            ?: "")))
                        else sendEvent(UnknownError)
                    }
                }
                is ConnectionError -> sendEvent(ConnectionFailed)
                is ServerError -> {
                    // All three senders are built, but only the one matching errorType is invoked.
                    val onSessionExpired = ScreenEventSender(this, 10)
                    val onUnknownServerError = ScreenEventSender(this, 11)
                    val onTooManyRequests = ScreenEventSender(this, 12)
                    when (failure.errorType) {
                        is TooManyRequests -> onTooManyRequests.invoke()
                        is SessionExpired -> onSessionExpired.invoke()
                        is UnknownServerError -> onUnknownServerError.invoke()
                    }
                }
                is InternalError -> Unit
                is CircuitBreakerFailure -> sendEvent(CircuitBreakerError)
            }
        }
    }
}
