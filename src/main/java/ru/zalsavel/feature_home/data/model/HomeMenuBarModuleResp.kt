/*
 * Holds one menu bar module read from JSON: the title, is_active and type fields shared through
 * TypedEntity, plus its list of items.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.core.data.entity.TypedEntity

@JsonClass(generateAdapter = true)
internal data class HomeMenuBarModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    val items: List<HomeMenuBarItemResp>,
) : TypedEntity
