package requestcache

import app.ticket.cache.FeatureCache

/**
 * The in-memory cache of the payout requests' answers, kept in the app's CacheRegistry under this class
 * (AppComponent asks for it with [requestcachefactory.RequestCacheFactory]); a reset of the registry (sign-out, company change) empties it.
 */
class RequestCache : FeatureCache {
    @Volatile
    var value: Any? = null

    override fun reset() {
        value = null
    }
}
