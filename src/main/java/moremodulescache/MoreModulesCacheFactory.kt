package moremodulescache

import app.ticket.cache.CacheRegistry
import moremodulesstore.MoreModulesCache

/** Makes the [MoreModulesCache] that the CacheRegistry keeps once for the app (getOrCreate's factory). */
object MoreModulesCacheFactory : (CacheRegistry, CacheRegistry) -> MoreModulesCache {
    override fun invoke(registry: CacheRegistry, it: CacheRegistry): MoreModulesCache = MoreModulesCache()
}
