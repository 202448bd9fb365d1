package ru.zalsavel.feature_more_impl.data.model.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A menu of extra links; each item becomes its own row on the More screen.
 */
@JsonClass(generateAdapter = true)
data class AdditionalModuleResp(
    override val title: String?,
    @Json(name = "is_active") override val isActive: Boolean,
    override val type: String,
    val items: List<ItemResp>,
) : MoreModule {

    @JsonClass(generateAdapter = true)
    data class ItemResp(
        val title: String,
        val link: String,
    )
}
