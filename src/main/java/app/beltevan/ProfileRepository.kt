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

    /** The profile with [id], or the driver's own: the kept copy unless [refresh] (see loadProfileCoroutine). */
    suspend fun fetchProfile(id: Long?, refresh: Boolean): ProfileModel = loadProfileCoroutine(id, this, refresh)

    /** The driver's own profile, from the kept copy unless [forceRefresh]. */
    suspend fun loadProfile(forceRefresh: Boolean): ProfileModel = loadProfileCoroutine(null, this, forceRefresh)

    /** The driver's own profile, the kept copy when there is one. */
    suspend fun getProfile(): ProfileModel = loadProfileCoroutine(null, this, false)

    /** Ends the session on the server. */
    suspend fun sendLogout() = apiService.logout()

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
