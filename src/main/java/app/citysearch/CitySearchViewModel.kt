/*
 * Supplies city suggestions to the generic search screen. search fetches suggestions for a query
 * through the repository, stores them in the suggestions field and passes them to the screen as
 * result items. createResult later maps a chosen item id back to the stored suggestion, so it can
 * only find ids from the latest stored list. Failures are sorted by error class into an error
 * event for showError, and onError is invoked for every failure class except IgnoredError.
 */
package app.citysearch

import android.os.Parcelable
import app.binding2.CoroutineAdapter
import app.errors.ConnectionFailed
import app.errors.ErrorEvent
import app.errors.InternalFailure
import app.errors.UnknownError as NoDetailsError
import app.errors.SomeError as ServerMessageError
import app.errors.ValidationError
import app.search.SearchViewModel
import applications.ClickActionReference
import circuitbreaker.AgreementRepository
import org.orbitmvi.orbit.syntax.simple.intent as O
import org.orbitmvi.orbit.syntax.simple.reduce as n0
import domain.error.ApiError
import domain.error.ConnectionError
import domain.error.CircuitBreakerError as IgnoredError
import domain.error.InternalError
import domain.error.ServerError as NetworkError
import domain.error.UnknownError as ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import gateway.FetchProfile
import logging.LogMessages
import logging.Logger
import app.base.ErrorPresentation as ErrorMessage
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofInt
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_dadata_api.domain.model.CitySuggestionModel
import ru.zalsavel.feature_search.search.presentation.model.SearchResultItem
import taxi.protaxi.R

class CitySearchViewModel(val searchApi: AgreementRepository) : SearchViewModel() {
    /**
     * Replaced on each successful search and cleared on an empty query; both createResult and
     * buildResultItems read it.
     */
    var suggestions: List<CitySuggestionModel> = listOf()

    override fun getSearchQueryHint(): StringResource =
        ofInt(R.string.orders_city_search_hint)

    override fun createResult(id: String): Parcelable {
        // Throws NoSuchElementException when no stored suggestion has this value, for example
        // after an empty query has cleared the list.
        return suggestions.first { it.value == id }
    }

    override suspend fun search(query: String, onResults: CoroutineAdapter, onError: ClickActionReference) {
        // An empty query sends no request. It clears the list and reduces the state's items to an
        // empty list inside the imported Orbit intent and reduce calls, and onResults is not
        // called.
        if (query.isEmpty()) {
            O {
                suggestions = emptyList()
                n0 { state.copy(items = buildResultItems()) }
            }
            return
        }
        val result = searchApi.execute(FetchProfile(searchApi, query))
        // Reports the error to the caller; true means the error needs no further handling
        val handleError = {
            onError.invoke()
            false
        }
        val logger = Logger.tree
        logger.log(LogMessages.build(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        // An EmptyState result calls neither callback and keeps the previous suggestions.
        if (result is Success) {
            suggestions = result.value as List<CitySuggestionModel>
            onResults.invoke(buildResultItems())
        } else if (result !is EmptyState && result is Failure) {
            val error = result.error
            val errorEvent: ErrorEvent
            if (error is ApiError) {
                val body = error.body
                if (handleError()) {
                    return
                }
                val fields = body.fields
                val message = body.message
                // Field-level validation errors take precedence over the title and message pair.
                if (fields != null) {
                    // First message of the first invalid field, else the general message
                    val text = fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                    showError(ValidationError(fields, ofString(text)))
                    return
                }
                val code = body.title
                // A non-empty title or message is enough for a server-message event, and a missing
                // part becomes an empty string. For example, a null title with message "x" gives
                // ErrorMessage("", "x").
                errorEvent = if (!code.isNullOrEmpty() || !message.isNullOrEmpty()) {
                    ServerMessageError(ErrorMessage(code ?: "", message ?: ""))
                } else {
                    NoDetailsError
                }
            } else if (error is ConnectionError) {
                handleError()
                errorEvent = ConnectionFailed
            } else {
                // A NetworkError shows its own event, chosen by errorType: server error maps to
                // InternalFailure, session expiry to NoDetailsError and too many requests to
                // ConnectionFailed. Any other errorType shows nothing, and the shared showError at
                // the end is skipped.
                if (error is NetworkError) {
                    val onSessionExpired = { showError(NoDetailsError) }
                    val onTooManyRequests = { showError(ConnectionFailed) }
                    val onServerError = { showError(InternalFailure) }
                    val errorType = error.errorType
                    if (errorType is ServerError) {
                        onServerError()
                    } else if (errorType is SessionExpired) {
                        onSessionExpired()
                    } else if (errorType is TooManyRequests) {
                        onTooManyRequests()
                    }
                    handleError()
                    return
                }
                // Returns without showing an event or invoking onError.
                if (error is IgnoredError) {
                    return
                }
                // Any other non-internal error invokes onError but shows no event.
                if (error !is InternalError) {
                    handleError()
                    return
                }
                handleError()
                errorEvent = InternalFailure
            }
            showError(errorEvent)
        }
    }

    internal fun buildResultItems(): List<SearchResultItem> {
        // Each suggestion's value becomes the item id, which is the key createResult searches by.
        // The item also carries the city and an empty string resource.
        return suggestions.map { item: CitySuggestionModel -> SearchResultItem(item.value, item.city, StringResource.Empty) }
    }
}
