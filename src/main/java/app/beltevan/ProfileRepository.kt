package app.beltevan

import app.model.profile.ProfileModel
import brisabex.ProfileMapper
import dictionary.DictionaryModel
import dictionary.DictionaryOptionModel
import orders.OrdersDataSource
import profileapi.ProfileApi
import ru.zalsavel.feature_profile_api.data.model.UpdateLegalFormReq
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

        profileCache.cache.setValue(response)

        return response
    }

    /** The legal forms the driver may choose from, as a dictionary whose option values are the forms' ids. */
    suspend fun loadLegalForms(): DictionaryModel {
        val response = withContext(Dispatchers.IO) { apiService.getLegalForms().item }
        val options = ArrayList(response.options.map { DictionaryOptionModel(it.value.toString(), it.title) })
        return DictionaryModel(response.name, response.title, options)
    }

    /** Changes the driver's legal form; the profile the server answers with replaces the kept copy. */
    suspend fun updateLegalForm(legalFormId: Long): ProfileModel {
        val response = withContext(Dispatchers.IO) { apiService.updateLegalForm(UpdateLegalFormReq(legalFormId)).item }
        val model = profileMapper.map(response)
        profileCache.cache.setValue(model)
        return model
    }

}
