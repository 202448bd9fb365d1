/*
 * Parcelable description of one device login, pairing a numeric device id with display text and a
 * login time that carries its zone.
 */
package ru.zalsavel.feature_devices_api.presentation.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceTrustingInfo(
    val deviceId: Long,
    val deviceName: String,
    val os: String,
    val loginDate: ZonedDateTime,
    val location: String
) : Parcelable
