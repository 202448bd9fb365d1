/*
 * Sends a profile to the server as a request and maps the server's answer back to a model.
 */
package app.beltevan

import app.model.profile.ProfileModel

suspend fun saveProfileCoroutine(
    profileRepository: ProfileRepository,
    model: ProfileModel
): ProfileModel {
    val response = profileRepository.apiService.updateProfile(
        profileRepository.profileMapper.toRequest(profile = model)
    )
    // The caller gets the server's version, not the model passed in.
    return profileRepository.profileMapper.map(response.item)
}
