package requests

import api.ReferralApi
import app.competition.ReplenishmentMappersKt
import mapping.ServiceTypeMapper
import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.feature_referrals.data.model.SettingsResp
import store.CacheStore

/**
 * The referral programme's data source that the referral repository is built over (app.di.ProvidersModule
 * buildCacheProvider, the referrals screen's factory): the referral API, whose programme settings are kept in the
 * registry's referral cache once loaded, so the screens that share the cache load them once until it is reset.
 */
class RequestHolder(
    private val api: ReferralApi,
    @JvmField val mapper: ReplenishmentMappersKt,
    @JvmField val firstMapper: ServiceTypeMapper,
    @JvmField val secondMapper: ServiceTypeMapper,
    @JvmField val thirdMapper: ServiceTypeMapper,
    private val cacheStore: CacheStore,
) : ReferralApi by api {

    override suspend fun getSettings(): Data<SettingsResp> {
        @Suppress("UNCHECKED_CAST")
        (cacheStore.cache.value as? Data<SettingsResp>)?.let { return it }
        return api.getSettings().also { cacheStore.cache.value = it }
    }
}
