/*
 * Company type record with a required numeric id and a title that may be null or absent.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyType(
        @Json(name = "id")
        val id: Long,
        @Json(name = "title")
        val title: String?
)
