/*
 * Describes a typed module carrying one balance block in data; JSON is_active maps to isActive,
 * and every property is non-nullable.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.core.data.entity.TypedEntity

@JsonClass(generateAdapter = true)
data class BalanceModuleResp(
    override val title: String,
    @Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
    val data: BalanceDataResp,
) : TypedEntity
