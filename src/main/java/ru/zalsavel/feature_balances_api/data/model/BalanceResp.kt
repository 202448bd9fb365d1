/*
 * Holds one balance as the server sends it: an id and icon, optional title and description, exact
 * amounts as BigDecimal, optional permissions, and the messages for deposit, withdraw and
 * transfer. Moshi code generation builds adapters for it and its nested types. The JSON keys
 * "value" and "frozen" fill balance and frozenBalance.
 */
package ru.zalsavel.feature_balances_api.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import ru.zalsavel.core.data.entity.IconResp

@JsonClass(generateAdapter = true)
data class BalanceResp(
    val id: Long,
    val icon: IconResp,
    val title: String?,
    val description: String?,
    @Json(name = "value") val balance: BigDecimal?,
    @Json(name = "frozen") val frozenBalance: BigDecimal?,
    val permissions: PermissionsResp?,
    val messages: MessagesResp
) {
    /**
     * When a permissions object is present, each of its three flags is non-null.
     */
    @JsonClass(generateAdapter = true)
    data class PermissionsResp(
        val deposit: Boolean,
        val withdraw: Boolean,
        val transfer: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class MessagesResp(
        val deposit: MessageResp?,
        val withdraw: MessageResp?,
        val transfer: MessageResp?
    ) {
        @JsonClass(generateAdapter = true)
        data class MessageResp(
            val title: String,
            val description: String
        )
    }
}
