/*
 * Describes the profile JSON object and maps its snake_case keys onto Kotlin properties. Non-null
 * properties are required, nullable ones may be null or absent, and the legal form and tax data
 * are nested objects.
 */
package ru.zalsavel.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.core_data.model.AbilitiesRes

@JsonClass(generateAdapter = true)
data class ProfileResp(
    @Json(name = "created_at") val createdAt: String?,
    val email: String?,
    @Json(name = "first_name") val firstName: String,
    val id: Long,
    val inn: String?,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "legal_form") val legalForm: LegalFormResp,
    @Json(name = "middle_name") val middleName: String?,
    val phone: String,
    @Json(name = "updated_at") val updatedAt: String?,
    @Json(name = "need_confirm_documents") val needConfirmDocuments: Boolean?,
    val abilities: AbilitiesRes?,
    val tax: TaxRes?,
) {
    /**
     * Object under the legal_form key: id and is_self_employed must be present and non-null, while
     * title may be null or absent.
     */
    @JsonClass(generateAdapter = true)
    data class LegalFormResp(
        val id: Long,
        val title: String?,
        @Json(name = "is_self_employed") val isSelfEmployed: Boolean,
    )
}
