package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the preference files of the app by name: the stores of prefs.ContextPrefsBase ([kind] 22 for a store of
 * mode 0, 23 for a store of mode 1) and the old stores that the migrations read (app.migration.PrefsMigration).
 * Every file is private to the app.
 */
class NotificationChannelCreator(private val context: Context, private val kind: Int) {

    fun openPreferences(name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun openPrefs(name: String): SharedPreferences = openPreferences(name)
}
