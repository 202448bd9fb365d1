package ru.zalsavel.feature_requisites_impl.data.model

import com.squareup.moshi.JsonClass

/**
 * Body of a new requisite. Only type_id is required; a bank card requisite sends just the card.
 * Names are the JSON keys.
 */
@JsonClass(generateAdapter = true)
data class CreateRequisiteReq(
    val is_default: Boolean? = null,
    val type_id: Int,
    val bank_name: String? = null,
    val name: String? = null,
    val correspondent_account: String? = null,
    val account_name: String? = null,
    val bik: String? = null,
    val account: String? = null,
    val comment: String? = null,
    val card: CardReq? = null
) {
    @JsonClass(generateAdapter = true)
    data class CardReq(
        val card: String
    )
}
