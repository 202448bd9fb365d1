/*
 * Holds an activity-history module implementing TypedEntity, whose items are application records;
 * title and next_cursor may be null, and is_active and next_cursor are read from snake_case JSON
 * keys.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.core.data.entity.TypedEntity
import ru.zalsavel.feature_applications_api.data.ApplicationResp

@JsonClass(generateAdapter = true)
data class ActivityHistoryModuleResp(
    override val title: String?,
    @Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
    val items: List<ApplicationResp>,
    @Json(name = "next_cursor")
    val nextCursor: Long?,
) : TypedEntity
