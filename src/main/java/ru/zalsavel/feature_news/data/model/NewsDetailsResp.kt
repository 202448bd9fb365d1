/*
 * Holds a news item's id and content, read from JSON "description".
 */
package ru.zalsavel.feature_news.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsDetailsResp(
    val id: String,
    @Json(name = "description")
    val content: String
)
