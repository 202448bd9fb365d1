/*
 * Moshi model for a banner list module: a typed entity with an optional title, an active flag, a
 * type and banner items. Each item has content, an optional url and an optional delay.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.core.data.entity.TypedEntity

@JsonClass(generateAdapter = true)
data class BannerListModuleResp(
    override val title: String?,
    @Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
    val items: List<BannerResp>
) : TypedEntity {

    @JsonClass(generateAdapter = true)
    data class BannerResp(
        val content: String,
        val url: String?,
        val delay: Int?
    )
}
