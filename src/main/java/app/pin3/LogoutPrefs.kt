package app.pin3

import app.analytics3.AnalyticsPrefs
import app.settings.AppPrefs
import app.ticket.cache.CacheRegistry

// What logout reads and clears, under the names Logout and SessionClearer use.

/** Drops every feature cache (the registry's reset). */
internal fun CacheRegistry.clear() = reset()

/** The "first sign-in" flag of the app preferences (their isFirstSignIn delegate). */
internal var AppPrefs.firstSignIn: Boolean
    get() = isFirstSignIn.getValue(this, AppPrefs.properties[4]) as Boolean
    set(value) = isFirstSignIn.setValue(this, value, AppPrefs.properties[4])

/** The SSO id kept for analytics (the ssoId delegate). */
internal var AnalyticsPrefs.ssoId: String?
    get() = ssoIdPref.getValue(this, AnalyticsPrefs.delegatedProperties[0]) as String?
    set(value) = ssoIdPref.setValue(this, value, AnalyticsPrefs.delegatedProperties[0])
