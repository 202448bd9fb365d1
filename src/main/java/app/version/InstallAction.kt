package app.version

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * An update source that can install a new version of the app (what InstallChecker asks its checker for): it tells
 * whether the store offers one, asks the store for it and installs one that has been downloaded.
 */
interface InstallAction {
    /** [VersionInfo] of the version the store offers for an update of this type, or [NoneVersion.instance]. */
    suspend fun checkForUpdate(immediate: Boolean): Any

    /**
     * Starts the store's update of the version found by [checkForUpdate]: at once when [immediate], else downloaded
     * in the background, [onDownloaded] called when that download ends; [onReady] when one was downloaded before.
     */
    fun requestUpdate(activity: FragmentActivity, immediate: Boolean, onDownloaded: () -> Unit, onReady: () -> Unit)

    /** Installs the downloaded update (the app restarts). */
    fun startInstall(context: Context)
}
