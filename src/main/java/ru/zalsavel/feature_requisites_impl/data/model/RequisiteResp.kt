/*
 * Describes one requisite entry. The id, type, availability, nested details and default flag are
 * required, while description, display name and icon may be null or absent.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.core.data.entity.IconResp

@JsonClass(generateAdapter = true)
data class RequisiteResp(
    val id: Long,
    val description: String?,
    @Json(name = "display_name")
    val requisiteName: String?,
    val type: RequisiteTypeResp,
    @Json(name = "is_available")
    val available: Boolean,
    val icon: IconResp?,
    val requisite: RequisiteDetailsResp,
    @Json(name = "is_default")
    val default: Boolean
)
