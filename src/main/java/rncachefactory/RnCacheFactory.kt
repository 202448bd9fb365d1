package rncachefactory

import app.ticket.cache.CacheRegistry
import rncache.RnCache

/** Makes the [RnCache] that the CacheRegistry keeps once for the app (getOrCreate's factory). */
object RnCacheFactory : (CacheRegistry, CacheRegistry) -> RnCache {
    override fun invoke(registry: CacheRegistry, it: CacheRegistry): RnCache = RnCache()
}
