/*
 * Moshi model of the technical-support settings, with JSON keys renamed to property names, such as
 * email to stuffEmail and themes to topics. Every top-level field may be null. Each TopicResp
 * needs theme_id, while its name and default message may be null.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TechSupportInfoResp(@Json(name = "api_key") val apiKey: String?,
							   @Json(name = "email") val stuffEmail: String?,
							   @Json(name = "brand_name") val brandName: String?,
							   @Json(name = "themes") val topics: List<TopicResp>?,
							   @Json(name = "channel_api_key") val channelApiKey: String?) {
    @JsonClass(generateAdapter = true)
    data class TopicResp(@Json(name = "theme_id") val id: String,
						 @Json(name = "theme_name") val name: String?,
						 @Json(name = "default_message") val welcomeText: String?)
}
