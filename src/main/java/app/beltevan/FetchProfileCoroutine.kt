/*
 * Calls the repository's API service for the profile directly, with no mapping and no cache.
 */
package app.beltevan

suspend fun fetchProfileCoroutine(
    profileRepository: ProfileRepository
) = profileRepository.apiService.fetchProfile()
