/*
 * Moshi model of a user: user_id is required, while user_full_name and type may be null.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalvolioUserResp(@Json(name = "user_id") val id: String,
							@Json(name = "user_full_name") val fullName: String?,
							val type: String?)
