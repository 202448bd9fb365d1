/*
 * Describes one menu entry with a title, a type, active and home flags and an icon, all of which
 * are non-null.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItemResp(
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: String,
    @Json(name = "is_active") val isActive: Boolean,
    @Json(name = "is_home") val isHome: Boolean,
    @Json(name = "icon") val icon: IconResp
)
