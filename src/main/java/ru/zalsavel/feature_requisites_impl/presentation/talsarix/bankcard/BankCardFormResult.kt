/*
 * Card result from the bank card form: card id and default flag.
 */
package ru.zalsavel.feature_requisites_impl.presentation.talsarix.bankcard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankCardFormResult(
    val cardId: String,
    val isDefaultRequisite: Boolean
)
