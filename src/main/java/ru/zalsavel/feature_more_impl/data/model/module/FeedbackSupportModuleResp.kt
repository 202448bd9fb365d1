/*
 * Holds a MoreModule entry read from JSON: nullable title, required is_active and type, and an
 * optional link.
 */
package ru.zalsavel.feature_more_impl.data.model.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FeedbackSupportModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    val link: String?,
) : MoreModule
