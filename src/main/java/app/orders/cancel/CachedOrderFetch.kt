/*
 * Looks up one order by id and filter in the cancel cache and runs that lookup on the IO
 * dispatcher.
 */
package app.orders.cancel

import app.sync4.RequisitesSource
import cache.CancelCache
import concurrency.CoroutineUtils
import dispatch.AppDispatchers

class CachedOrderFetch(
    val cacheRepository: RequisitesSource,
    val orderId: Long,
    val filter: String
) {
    suspend fun fetch(): Any? {
        // Throws ClassCastException if the source's repository is not a CancelCache.
        val priceCache = cacheRepository.repository as CancelCache
        return CoroutineUtils.withDispatcher(AppDispatchers.IO) {
            priceCache.cacheOrder(orderId, filter)
        }
    }
}
