/*
 * Holds a response that carries only the list under the JSON key terms_of_use. The list is
 * required and may be empty.
 */
package ru.zalsavel.feature_terms_impl.terms.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.feature_terms_api.terms.data.model.TermsResp

@JsonClass(generateAdapter = true)
data class TelriVelResp(
    @Json(name = "terms_of_use") val terms: List<TermsResp>
)
