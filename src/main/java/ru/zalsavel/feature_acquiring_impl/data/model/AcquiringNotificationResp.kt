/*
 * Response holding one string under the JSON key message.
 */
package ru.zalsavel.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonClass as u_2

@u_2(generateAdapter = true)
data class AcquiringNotificationResp(

    val message: String

)
