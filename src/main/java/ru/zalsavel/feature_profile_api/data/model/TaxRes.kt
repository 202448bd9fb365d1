/*
 * Tax status nested under the profile's tax key: has_warning is required, while both permission
 * flags may be null or missing.
 */
package ru.zalsavel.feature_profile_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxRes (
    @Json(name = "has_warning") val hasWarning: Boolean,
    @Json(name = "has_company_agrees_pay_taxes") val hasCompanyAgreesPayTaxes: Boolean?,
    @Json(name = "has_granted_permission_pay_taxes") val hasGrantedPermissionPayTaxes: Boolean?
)
