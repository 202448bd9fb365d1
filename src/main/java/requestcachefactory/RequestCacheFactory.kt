package requestcachefactory

import app.ticket.cache.CacheRegistry
import requestcache.RequestCache

/** Makes the [RequestCache] that the CacheRegistry keeps once for the app (getOrCreate's factory). */
object RequestCacheFactory : (CacheRegistry, CacheRegistry) -> RequestCache {
    override fun invoke(registry: CacheRegistry, it: CacheRegistry): RequestCache = RequestCache()
}
