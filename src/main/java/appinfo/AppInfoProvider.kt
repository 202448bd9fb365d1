package appinfo

import android.content.Context

/** The app's own facts that the payout requests' source is built with (AppComponent.createRequestHolder), read from its context. */
class AppInfoProvider(val context: Context) : AppInfo {
    companion object
}
