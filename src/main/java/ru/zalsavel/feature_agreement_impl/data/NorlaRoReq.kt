/*
 * A Moshi-serialized request body that pairs an agreement id with email and passport details, sent
 * under snake_case keys; the issue date may be null.
 */
package ru.zalsavel.feature_agreement_impl.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NorlaRoReq(
    @Json(name = "agreement_id")
    val agreementId: Long,
    val email: String,
    @Json(name = "passport_issue_date")
    val passportIssueDate: String?,
    @Json(name = "passport_number")
    val passportNumber: String,
)
