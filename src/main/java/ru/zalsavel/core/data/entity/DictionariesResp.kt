/*
 * Pairs the dictionaries under "cancel_receipt_reasons" and "sbp_banks"; either may be null.
 */
package ru.zalsavel.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionariesResp(
    @Json(name = "cancel_receipt_reasons") val reasons: DictionaryResp?,
    @Json(name = "sbp_banks") val banks: DictionaryResp?
)
