package ru.zalsavel.feature_news.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO новости (включает поле was_read)
 */
@JsonClass(generateAdapter = true)
data class NewsResp(
    val id: String,
    val title: String,
    val date: String,
    @Json(name = "was_read")
    val isRead: Boolean
)
