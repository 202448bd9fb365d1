/*
 * Loads a profile by id from the server, or, with no id, through the profile cache.
 */
package app.beltevan

import app.model.profile.ProfileModel

suspend fun loadProfileCoroutine(
    id: Long?,
    repository: ProfileRepository,
    refresh: Boolean
): ProfileModel = id?.let {
    // A given id skips the cache and ignores refresh.
    repository.loadProfile(it)
} ?: repository.profileCache.cache
    .fetchWithCache(
        refresh,
        repository.fetchRemoteCoroutine()
    )
