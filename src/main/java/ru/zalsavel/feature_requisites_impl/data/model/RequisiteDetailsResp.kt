/*
 * Holds the nested requisite details object. Every property is a nullable string, so a key that is
 * missing or null simply becomes null, and snake_case JSON keys map onto camelCase properties.
 */
package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequisiteDetailsResp(
    @Json(name = "account_number")
    val accountNumber: String?,
    val bik: String?,
    @Json(name = "inn")
    val inn: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "middle_name")
    val middleName: String?,
    @Json(name = "bank_name")
    val bankName: String?,
    @Json(name = "sbp_bank_id")
    val sbpBankId: String?
)
