/*
 * Optional paging data: a response type, the current and last page numbers, and a total count.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    @Json(name = "response_type") val responseType: String?,
    @Json(name = "current_page") val currentPage: Int?,
    @Json(name = "last_page") val lastPage: Int?,
    val total: Int?
)
