/*
 * Signs the user out: reports a logout analytics event, deletes push tokens, clears the auth token
 * on the IO dispatcher, removes the PIN and cache, wipes session preferences and clears the SSO
 * id.
 */
package app.pin3

import app.di2.AnalyticsModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Logout(
    private val context: PinSecurityRepository,
) {
    suspend operator fun invoke() {
        val tracker = context.authAnalytics.eventBundle
        val event = tracker.createEvent("auth.logout", null)
        tracker.addParameter(event, "__project", "sampleride.feature.authorization")
        tracker.addParameter(event, "__version", 2)
        tracker.addParameter(event, "__codegen_version", "0.0.1")
        tracker.eventConsumer(event)
        context.pushServiceManager.deleteAllTokens()
        with(context.authRepository) {
            withContext(Dispatchers.IO) {
                clearToken()
            }
        }
        context.securityStore.removePin()
        context.cacheHolder.clear()
        // The first sign-in flag survives the preferences wipe
        val tokenStorage = context.authRepository.sessionConfig
        // This is read before the wipe, because clear() drops every key in these preferences, and
        // it is written back afterwards.
        val firstSignIn = tokenStorage.firstSignIn
        tokenStorage.prefs.edit().clear().apply()
        tokenStorage.firstSignIn = firstSignIn
        val analyticsPrefs = (context.analyticsClientManager as AnalyticsModule).analyticsStorage.analyticsPrefs
        // The analytics storage is reached by casting the manager to AnalyticsModule.
        analyticsPrefs.ssoId = null
    }
}
