package repository

import app.cache3.ReadWriteValue
import app.ticket.cache.FeatureCacheRegistry

/**
 * The competition's in-memory state: the last stage loaded ([loader]); [reset] forgets it, so the next load asks
 * the server again.
 */
class CompetitionHostInfo : FeatureCacheRegistry() {
    @JvmField
    val loader: ReadWriteValue = createCache(null)
}
