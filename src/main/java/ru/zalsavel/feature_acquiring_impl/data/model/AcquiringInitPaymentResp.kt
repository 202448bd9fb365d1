package ru.zalsavel.feature_acquiring_impl.data.model

import fb.p_2
import fb.u_2

/**
 * Parsing fails unless payment_url is present and non-null.
 */
@u_2(generateAdapter = true)
data class AcquiringInitPaymentResp(

    @p_2(name = "payment_url")
    val paymentUrl: String

)
