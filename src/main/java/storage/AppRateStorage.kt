package storage

import app.settings.AppPrefs

/**
 * The app-rate part of the app's preferences (userRatedApp, lastRateDialogShownTimestamp), the local store that an
 * app.sync4.RequisitesSource holds for the info-message screen.
 */
class AppRateStorage(@JvmField val prefs: AppPrefs) : DataStorage
