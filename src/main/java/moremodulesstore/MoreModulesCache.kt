package moremodulesstore

import app.ticket.cache.FeatureCache

/**
 * The in-memory cache of the More-screen modules' answers, kept in the app's CacheRegistry under this class
 * (AppComponent asks for it with [moremodulescache.MoreModulesCacheFactory]); a reset of the registry (sign-out, company change) empties it.
 */
class MoreModulesCache : FeatureCache {
    @Volatile
    var value: Any? = null

    override fun reset() {
        value = null
    }
}
