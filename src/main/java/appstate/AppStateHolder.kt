package appstate

import android.os.SystemClock

/**
 * The app-wide state binding (SwitchingProvider binding 49): when the user last touched the app, which the main
 * activity refreshes on every interaction (MainActivity.onUserInteraction), so that the time since can be told.
 */
class AppStateHolder {
    @Volatile
    var lastInteractionAt: Long = SystemClock.elapsedRealtime()
        private set

    fun updateTimestamp() {
        lastInteractionAt = SystemClock.elapsedRealtime()
    }
}
