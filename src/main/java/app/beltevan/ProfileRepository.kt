package app.beltevan

import app.model.profile.ProfileModel
import brisabex.ProfileMapper
import orders.OrdersDataSource
import profileapi.ProfileApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRepository(
    val apiService: ProfileApi,
    val profileMapper: ProfileMapper,
    cacheHolder: CacheRegistry
) : OrdersDataSource {

    val profileCache: ProfileCache = cacheHolder.factory(ProfileCache::class, ItemCacheFactory)

    suspend fun loadProfile(id: Long?): ProfileModel {
        val response = apiService.getProfile(id).item
        FirebaseCrashlytics.getInstance().setCustomKey("contractor_id", response.id)

        return profileMapper.map(response)
    }

    suspend fun saveProfile(
        model: ProfileModel
    ): ProfileModel {
        val response = withContext(Dispatchers.IO) {
            saveProfileCoroutine(profileRepository = this@ProfileRepository, model = model)
        }
        FirebaseCrashlytics.getInstance().setCustomKey("contractor_id", model.id)

        profileCache.cache.setValue(model)

        return response
    }

}
