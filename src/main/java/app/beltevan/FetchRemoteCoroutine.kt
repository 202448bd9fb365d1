/*
 * Returns a suspend lambda that loads and maps the null-id profile on each call.
 */
package app.beltevan

import app.model.profile.ProfileModel

fun ProfileRepository.fetchRemoteCoroutine(): suspend () -> ProfileModel =
    { loadProfile(id = null) }
