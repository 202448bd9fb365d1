/*
 * Holds a phone string and a nested device object with model and OS version fields.
 */
package ru.zalsavel.feature_auth_impl.auth.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpSendingReq(
    val phone: String,
    val device: OtpDeviceInfoReq,
) {
    @JsonClass(generateAdapter = true)
    data class OtpDeviceInfoReq(
        val model: String,

        @Json(name = "os_version")
        val osVersion: String,
    )
}
