package install

import android.content.Context
import android.os.Build
import ru.zalsavel.core_utils.model.InstallSource

/**
 * Where the app was installed from (SwitchingProvider binding 46): the installer's package name as the package
 * manager tells it, and the store it stands for (an unknown or missing installer is UNKNOWN).
 */
class InstallInfo(private val context: Context) {
    val installerPackageName: String?
        get() = runCatching {
            val packageManager = context.packageManager
            if (Build.VERSION.SDK_INT >= 30) {
                packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                packageManager.getInstallerPackageName(context.packageName)
            }
        }.getOrNull()

    val installSource: InstallSource
        get() = InstallSource.values().firstOrNull { it.packageName == installerPackageName } ?: InstallSource.UNKNOWN
}
