// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): the installed packages, as the SDK sees them.
package com.vk.push.core.data.repository

import com.vk.push.core.data.source.ContextDataSource
import com.vk.push.core.data.source.PackageManagerDataSource
import com.vk.push.core.domain.repository.PackagesRepository

fun PackagesRepository(packageManager: PackageManagerDataSource, context: ContextDataSource): PackagesRepository =
    object : PackagesRepository {
        override fun getPackageName(): String = context.packageName

        override fun getPackagesForUid(uid: Int): List<String> = packageManager.getPackagesForUid(uid)

        override fun isInstalled(packageName: String): Boolean = packageManager.isInstalled(packageName)
    }
