/*
 * Moshi request body with a device id serialized under device_id and a confidence flag.
 */
package ru.zalsavel.feature_devices_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeviceTrustingReq(
    @Json(name = "device_id") val deviceId: Long,
    val confidence: Boolean,
)
