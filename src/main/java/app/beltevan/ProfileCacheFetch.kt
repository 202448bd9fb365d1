package app.beltevan

import app.cache3.ReadWriteValue
import app.cache3.Written
import app.model.profile.ProfileModel
import brisabex.ProfileMapper
import ru.zalsavel.feature_profile_api.data.model.ProfileReq

/**
 * The cached value when one was written and no [refresh] is asked for; otherwise [fetch]es it, keeps it and
 * returns it (a failed fetch leaves the cache as it was).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> ReadWriteValue.fetchWithCache(refresh: Boolean, fetch: suspend () -> T): T {
    val current = state
    if (!refresh && current is Written) {
        return current.value as T
    }
    val value = fetch()
    setValue(value)
    return value
}

/** The update request of the profile API for [profile]: its names, phone, e-mail, id and TIN. */
fun ProfileMapper.toRequest(profile: ProfileModel): ProfileReq = ProfileReq(
    firstName = profile.firstName,
    lastName = profile.lastName,
    middleName = profile.middleName.orEmpty(),
    phone = profile.phone,
    email = profile.email.orEmpty(),
    id = profile.id,
    inn = profile.tin,
)
