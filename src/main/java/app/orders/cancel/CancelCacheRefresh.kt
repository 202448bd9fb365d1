/*
 * Refreshes the cancel cache inside runQuery, which is given the provider of the cache's own
 * repository.
 */
package app.orders.cancel

import app.sync4.RequisitesSource
import cache.CancelCache
import db.runQuery

class CancelCacheRefresh(
    val cacheRepository: RequisitesSource
) {
    suspend fun refresh(): Any? {
        val priceCache = cacheRepository.repository as CancelCache

        return runQuery(priceCache.repository.provider, false) {
            priceCache.refreshCache()
        }
    }
}
