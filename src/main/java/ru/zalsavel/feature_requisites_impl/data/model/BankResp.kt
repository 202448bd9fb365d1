package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.JsonClass

/**
 * One bank of the bank search answer.
 */
@JsonClass(generateAdapter = true)
data class BankResp(
    val id: Long,
    val bik: String,
    val name: String
)
