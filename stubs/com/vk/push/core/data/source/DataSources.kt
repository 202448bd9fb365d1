// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): what the SDK reads from the device: the package manager, the app's manifest meta-data, its context.
package com.vk.push.core.data.source

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

class PackageManagerDataSource(val packageManager: PackageManager) {
    fun getPackagesForUid(uid: Int): List<String> = packageManager.getPackagesForUid(uid)?.toList().orEmpty()

    fun isInstalled(packageName: String): Boolean =
        runCatching { packageManager.getPackageInfo(packageName, 0) }.isSuccess
}

class ManifestDataSource(private val packageManager: PackageManager, private val packageName: String) {
    fun getMetaData(): Bundle? =
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
}

class ContextDataSource(val context: Context) {
    val packageName: String get() = context.packageName
}
