package app.orbit

import app.details.NewsDetails
import app.news.api.NewsApi
import circuitbreaker.AgreementRepository
import news.NewsDetailsLoader
import newsdetails.NewsDetailsViewModel
import newsdetails.NewsOpened
import newsdetails.OrbitState

/*
 * The news item screen under the names its load (ResultUnwrapper) gives it: the view model, its state and its
 * side effect, the item's id (step) and the company it was opened for (scope).
 */

typealias OrdersViewModel = NewsDetailsViewModel

typealias OrdersLoadingState = OrbitState

typealias OrdersMapEvent = NewsOpened

/** The shown item [id], reported to the news list as read. */
fun OrderSelected(id: String): NewsOpened = NewsOpened(id)

val NewsDetailsViewModel.step: String get() = newsId

val NewsDetailsViewModel.scope: Long? get() = companyId

/** Asks for the news item [step] of the company [scope] (null: the one the link named none). */
suspend fun AgreementRepository.load(step: String, scope: Long?): NewsDetails =
    NewsDetailsLoader(api as NewsApi, step, scope)()

/** The state with the progress shown or hidden ([isLoading]), or the loaded item's HTML shown ([orderData]). */
fun OrbitState.copy(isLoading: Boolean = isContentLoading, orderData: NewsDetails? = null): OrbitState =
    OrbitState(orderData?.content ?: markup, isLoading)
