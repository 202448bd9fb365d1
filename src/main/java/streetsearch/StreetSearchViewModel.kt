/*
 * Runs a street search for one city: an empty query clears the list locally, and any other query
 * asks the suggestion API. The returned suggestions are kept as shared state and turned into
 * result rows, and a row's id leads back to its suggestion through createResult. A failure first
 * calls the error callback and then shows a mapped message, except for circuit-breaker errors,
 * which are dropped without either.
 */
package streetsearch

import android.os.Parcelable
import app.binding2.CoroutineAdapter
import app.errors.ConnectionFailed
import app.errors.InternalFailure
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.search.SearchState
import app.search.SearchViewModel
import applications.ClickActionReference
import circuitbreaker.AgreementRepository
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError as NetworkError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.result.Failure
import domain.result.Success
import gateway.FetchRoute
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import app.base.ErrorPresentation
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofInt
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_dadata_api.domain.model.StreetSuggestionModel
import ru.zalsavel.feature_search.search.presentation.model.SearchResultItem
import taxi.protaxi.R

/**
 * The street search of the orders address selection: the streets of [city] whose names match the query,
 * from the address-suggestion service; a picked street goes back as its StreetSuggestionModel.
 */
class StreetSearchViewModel(val searchApi: AgreementRepository, val city: String) : SearchViewModel() {
    /**
     * Read by buildResultItems and createResult and replaced whole on each query, so a pick only
     * resolves against the latest results.
     */
    var suggestions: List<StreetSuggestionModel> = listOf()

    override fun getSearchQueryHint(): StringResource = ofInt(R.string.orders_street_search_hint)

    /** Throws NoSuchElementException when no current suggestion has the value [id]. */
    override fun createResult(id: String): Parcelable = suggestions.first { it.value == id }

    override suspend fun search(query: String, onResults: CoroutineAdapter, onError: ClickActionReference) {
        // As the city search: an empty query sends no request and clears the list.
        if (query.isEmpty()) {
            // The clear reduces the screen state directly through an orbit intent and does not go
            // through onResults.
            intent {
                suggestions = emptyList()
                reduce { SearchState.a(state as SearchState, buildResultItems(), null, null, 6) }
            }
            return
        }
        // FetchRoute carries both the query and the city.
        val result = searchApi.execute(FetchRoute(searchApi, query, city))
        if (result is Success) {
            // The cast is unchecked: a list of another element type fails only later, when an item
            // is read as a StreetSuggestionModel.
            @Suppress("UNCHECKED_CAST")
            suggestions = result.value as List<StreetSuggestionModel>
            onResults.invoke(buildResultItems())
            return
        }
        // A result that is neither a Success nor a Failure with an error returns without calling
        // either callback.
        val error = (result as? Failure)?.errorResult ?: return
        // An open circuit breaker neither calls onError nor shows a message.
        if (error is CircuitBreakerError) return
        // Runs for every other error before any message, even for the server error types that the
        // when below ignores.
        onError.invoke()
        // Unlike sendStageError, server errors here only show messages: an expired session shows
        // UnknownError, too many requests shows ConnectionFailed, and an unknown server error
        // shows InternalFailure.
        when (error) {
            is ApiError -> {
                val body = error.error
                val fields = body.fields
                showError(
                    when {
                        // Fields [{messages: ["Too short"]}] show "Too short"; an empty fields
                        // list falls back to detail, then to "".
                        fields != null -> ValidationError(fields, ofString(fields.firstOrNull()?.messages?.firstOrNull() ?: body.detail ?: ""))
                        // With no fields, a title or a detail alone is enough, and the missing one
                        // shows as "".
                        !body.title.isNullOrEmpty() || !body.detail.isNullOrEmpty() -> SomeError(ErrorPresentation(body.title ?: "", body.detail ?: ""))
                        else -> UnknownError
                    }
                )
            }
            is ConnectionError -> showError(ConnectionFailed)
            is NetworkError -> when (error.type) {
                is domain.error.UnknownError -> showError(InternalFailure)
                is SessionExpired -> showError(UnknownError)
                is TooManyRequests -> showError(ConnectionFailed)
                else -> Unit
            }
            is InternalError -> showError(InternalFailure)
            else -> Unit
        }
    }

    /** In the service's order; each item's id is the suggestion's value, which createResult looks up. */
    internal fun buildResultItems(): List<SearchResultItem> =
        suggestions.map { SearchResultItem(it.value, it.street, StringResource.Empty) }
}
