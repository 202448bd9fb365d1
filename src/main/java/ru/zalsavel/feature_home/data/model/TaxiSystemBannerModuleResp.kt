/*
 * Holds a banner module read from JSON: the shared TypedEntity fields, required content and
 * analytics_id text, and an optional url that may be null.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.core.data.entity.TypedEntity

@JsonClass(generateAdapter = true)
data class TaxiSystemBannerModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    val content: String,
    val url: String?,
    @Json(name = "analytics_id") val analyticsId: String,
) : TypedEntity
