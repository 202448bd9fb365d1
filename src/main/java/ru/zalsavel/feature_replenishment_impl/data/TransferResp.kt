/*
 * Response body carrying one required message string, which its Moshi adapter parses.
 */
package ru.zalsavel.feature_replenishment_impl.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferResp(
    val message: String,
)
