/*
 * Three optional text messages, for deposit, withdraw and transfer, read from JSON.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesResp(
    val deposit: String?,
    val withdraw: String?,
    val transfer: String?,
)
