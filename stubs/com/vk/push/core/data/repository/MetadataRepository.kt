// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): the manifest meta-data of the app.
package com.vk.push.core.data.repository

import com.vk.push.core.data.source.ManifestDataSource
import com.vk.push.core.domain.repository.MetadataRepository as DomainMetadataRepository

class MetadataRepository(private val source: ManifestDataSource) : DomainMetadataRepository {
    override fun getString(key: String): String? = source.getMetaData()?.getString(key)

    override fun getInt(key: String): Int? = source.getMetaData()?.takeIf { it.containsKey(key) }?.getInt(key)
}
