package app.beltevan

import app.cache3.ReadWriteValue
import app.cache3.Written
import app.model.profile.ProfileModel
import kotlin.concurrent.withLock
import brisabex.ProfileMapper
import ru.zalsavel.feature_profile_api.data.model.ProfileReq

/**
 * The cached value when one was written and no [refresh] is asked for; otherwise [fetch]es it, keeps it and
 * returns it (a failed fetch leaves the cache as it was, and so does one answered after the cache was reset or written).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> ReadWriteValue.fetchWithCache(refresh: Boolean, fetch: suspend () -> T): T {
    val current = state
    if (!refresh && current is Written) {
        return current.value as T
    }
    val value = fetch()
    // A reset or a write while fetching (a logout, a company switch, a saved profile) comes later than this answer: it stays.
    lock.writeLock().withLock { if (state === current) state = Written(value) }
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
