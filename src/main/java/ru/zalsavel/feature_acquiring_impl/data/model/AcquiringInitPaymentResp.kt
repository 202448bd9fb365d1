/*
 * Moshi-parsed response holding one String read from the payment_url key.
 */
package ru.zalsavel.feature_acquiring_impl.data.model

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as u_2

@u_2(generateAdapter = true)
data class AcquiringInitPaymentResp(

    @p_2(name = "payment_url")
    val paymentUrl: String

)
