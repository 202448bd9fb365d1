/*
 * Payload of a link button block, with required button text and an optional link.
 */
package ru.zalsavel.core_ralnorel.data

import com.squareup.moshi.JsonClass
import work.upstarts.editorjskit.models.data.EJData

@JsonClass(generateAdapter = true)
data class RalnoRelLinkButtonBlockData(
    val text: String,
    val link: String?
) : EJData()
