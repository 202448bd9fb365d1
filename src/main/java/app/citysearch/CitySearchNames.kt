package app.citysearch

import app.model.ApiErrorModel
import domain.error.ApiError
import domain.result.Failure
import domain.result.RequestError
import app.search.SearchState
import ru.zalsavel.feature_search.search.presentation.model.SearchResultItem

/* The names the city search (CitySearchViewModel.search) reads the results and error bodies by. */

/** Why a request failed. */
internal val Failure.error: RequestError
    get() = errorResult

/** The server's error body. */
internal val ApiError.body: ApiErrorModel
    get() = error

/** The error body's text. */
internal val ApiErrorModel.message: String?
    get() = detail

/**
 * The search screen's state with its [items] replaced (hint and loading state kept). The base view model's
 * container is a raw ContainerHost, so orbit hands the state over as Any; it is a SearchState.
 */
internal fun Any.copy(items: List<SearchResultItem>): SearchState = SearchState.a(this as SearchState, items, null, null, 6)
