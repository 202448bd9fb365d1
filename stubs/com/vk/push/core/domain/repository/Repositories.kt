// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): the SDK's views of the app's manifest and of the installed packages.
package com.vk.push.core.domain.repository

interface MetadataRepository {
    fun getString(key: String): String?

    fun getInt(key: String): Int?
}

interface PackagesRepository {
    fun getPackageName(): String

    fun getPackagesForUid(uid: Int): List<String>

    fun isInstalled(packageName: String): Boolean
}
