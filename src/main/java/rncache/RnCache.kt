package rncache

import app.ticket.cache.FeatureCache

/**
 * The in-memory cache of the companies' (Rn API) answers, kept in the app's CacheRegistry under this class
 * (AppComponent asks for it with [rncachefactory.RnCacheFactory]); a reset of the registry (sign-out, company change) empties it.
 */
class RnCache : FeatureCache {
    @Volatile
    var value: Any? = null

    override fun reset() {
        value = null
    }
}
