package jwdstore

import app.ticket.cache.FeatureCache

/**
 * The in-memory cache of the profile answers, kept in the app's CacheRegistry under this class
 * (AppComponent asks for it with [jwdcache.JwdCacheFactory]); a reset of the registry (sign-out, company change) empties it.
 */
class JwdCache : FeatureCache {
    @Volatile
    var value: Any? = null

    override fun reset() {
        value = null
    }
}
