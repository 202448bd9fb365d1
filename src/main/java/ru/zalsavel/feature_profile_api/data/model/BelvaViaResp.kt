/*
 * Holds a name, a title and a list of options, each under the JSON key of the same name.
 */
package ru.zalsavel.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BelvaViaResp(
    @Json(name = "name") val name: String,
    @Json(name = "title") val title: String,
    @Json(name = "options") val options: List<EmploymentOptionRes>
)
