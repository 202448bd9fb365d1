package app.beltevan

fun ProfileRepository.fetchRemoteCoroutine(): suspend () -> ProfileModel =
    { loadProfile(id = null) }
