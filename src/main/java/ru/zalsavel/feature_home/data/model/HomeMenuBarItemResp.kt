/*
 * Moshi model for a home menu bar item: title and link are required, while badge and icon are
 * optional.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonClass
import ru.zalsavel.core.data.entity.IconResp

@JsonClass(generateAdapter = true)
data class HomeMenuBarItemResp(
    val title: String,
    val badge: Int?,
    val icon: IconResp?,
    val link: String
)
