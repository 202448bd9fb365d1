/*
 * Holds one module entry of type TechnicalSupportModuleResp, read from a JSON object in which
 * isActive maps to the key is_active.
 */
package ru.zalsavel.feature_more_impl.data.model.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class TechnicalSupportModuleResp(
    override val title: String?,
    @Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String
) : MoreModule
