package jwdcache

import app.ticket.cache.CacheRegistry
import jwdstore.JwdCache

/** Makes the [JwdCache] that the CacheRegistry keeps once for the app (getOrCreate's factory). */
object JwdCacheFactory : (CacheRegistry, CacheRegistry) -> JwdCache {
    override fun invoke(registry: CacheRegistry, it: CacheRegistry): JwdCache = JwdCache()
}
