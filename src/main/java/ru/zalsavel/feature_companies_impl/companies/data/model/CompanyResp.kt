/*
 * Company as Moshi reads it from JSON, with @Json tying each field to its key. Only the nested
 * title is nullable, so every other field must be present.
 */
package ru.zalsavel.feature_companies_impl.companies.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyResp(
	@Json(name = "id")
	val id: Long,
	@Json(name = "name")
	val name: String,
	@Json(name = "type")
	val type: CompanyTypeResp,
	@Json(name = "is_anonymous")
	val isAnonymous: Boolean
) {
	@JsonClass(generateAdapter = true)
	data class CompanyTypeResp(
		@Json(name = "id")
		val id: Long,
		@Json(name = "title")
		val title: String?
	)
}
