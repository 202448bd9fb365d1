/*
 * Company record read from the JSON keys id, name, type and is_anonymous. All four are required,
 * and type is a nested CompanyType.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompaniesRes(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "type")
        val type: CompanyType,
        @Json(name = "is_anonymous")
        val isAnonymous: Boolean
)
