/*
 * Response with a Long id and two strings, read from the keys id, key and public_key into
 * differently named properties.
 */
package ru.zalsavel.feature_acquiring_impl.data.model

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as u_2

@u_2(generateAdapter = true)
data class AcquiringTerminalInfoResp(

    @p_2(name = "id")
    val terminalId: Long,

    @p_2(name = "key")
    val terminalKey: String,

    @p_2(name = "public_key")
    val publicKey: String

)
