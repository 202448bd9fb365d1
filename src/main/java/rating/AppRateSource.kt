package rating

/**
 * Where the info-message screen records that the app-rate dialog was shown: an app.sync4.RequisitesSource whose
 * repository is the app's rate storage (storage.AppRateStorage). The screen reaches the storage through it.
 */
interface AppRateSource
