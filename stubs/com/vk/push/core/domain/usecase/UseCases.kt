// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): whether a push host app is installed, and who called the SDK.
package com.vk.push.core.domain.usecase

import android.content.pm.PackageManager
import com.vk.push.common.AppInfo
import com.vk.push.core.domain.model.CallingAppIds
import com.vk.push.core.domain.repository.PackagesRepository
import java.security.MessageDigest

/** True when one of [hostPackages] is installed on the device. */
class CheckHostsAvailabilityUseCase(
    private val packagesRepository: PackagesRepository,
    private val hostPackages: List<String>,
) {
    suspend operator fun invoke(): Boolean = hostPackages.any { packagesRepository.isInstalled(it) }
}

/** The package and signing key (SHA-256, hex) of the app behind [CallingAppIds.uid]. */
class GetCallingAppInfoUseCase(
    private val packagesRepository: PackagesRepository,
    private val packageManager: PackageManager,
) {
    @Suppress("DEPRECATION")
    suspend operator fun invoke(ids: CallingAppIds): Result<AppInfo> = runCatching {
        val packageName = packagesRepository.getPackagesForUid(ids.uid).firstOrNull()
            ?: error("No package for uid ${ids.uid}")
        val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
        val key = signatures?.firstOrNull()?.toByteArray()
            ?.let { MessageDigest.getInstance("SHA-256").digest(it).joinToString("") { b -> "%02x".format(b) } }
            .orEmpty()
        AppInfo(packageName, key)
    }
}
