package app.pin3

import app.auth.AuthDependencies
import app.auth.ClearCredentialsCoroutine
import app.auth.OtpConfirmCoroutine
import retrofit2.HttpException

// The auth repository's calls that the use cases of PinSecurityRepository run.

/** Confirms the code sent for the hash and stores the tokens from the answer. */
internal suspend fun AuthDependencies.saveCredentials(code: String, hash: String) {
    OtpConfirmCoroutine(this, hash, code).run()
}

/** Deletes the token on the server, then the stored tokens. */
internal suspend fun AuthDependencies.clearToken() {
    ClearCredentialsCoroutine(this).run()
}

/**
 * Forgets the session without a server call: both tokens are blanked and the entry [key] of the
 * app preferences is removed.
 */
internal fun AuthDependencies.clearSession(key: String) {
    val store = tokenStorage.store
    store.accessToken = ""
    store.refreshToken = ""
    sessionConfig.prefs.edit().remove(key).apply()
}

/** Removes one entry of the stored authorization data; true when it was there. */
internal fun AuthDependencies.deleteStoredItem(identifier: String): Boolean {
    val prefs = tokenStorage.store.prefs
    val present = prefs.contains(identifier)
    prefs.edit().remove(identifier).apply()
    return present
}

/** Deletes the account on the server; the local session is wiped only once it is gone. */
internal suspend fun PinSecurityRepository.deleteAccountAndSession() {
    val response = authRepository.authApi.deleteAccount()
    if (!response.isSuccessful) throw HttpException(response)
    SessionClearer(this, SELECTED_COMPANY_KEY)()
}

private const val SELECTED_COMPANY_KEY = "companyId"
