/*
 * Request body carrying a single reason code, written to JSON under the key reason_code.
 */
package ru.zalsavel.features.main.tabs.more.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AnnulReceiptReasonReq(
        @Json(name = "reason_code")
        val reasonCode: String
)
