/*
 * Holds a MoreModule entry from JSON with a nullable title and a required is_active, type and
 * boolean can_edit.
 */
package ru.zalsavel.feature_more_impl.data.model.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ProfileModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    @Json(name = "can_edit") val canEdit: Boolean,
) : MoreModule
