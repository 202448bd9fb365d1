package termscache

import app.ticket.cache.FeatureCache

/**
 * The in-memory cache of the wallet's terms (AppComponent.provideWalletTermsInteractor reads it from binding 52);
 * a reset empties it.
 */
class TermsCache : FeatureCache {
    @Volatile
    var value: Any? = null

    override fun reset() {
        value = null
    }
}
