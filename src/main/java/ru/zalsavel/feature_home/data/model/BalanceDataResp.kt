/*
 * Carries the content of a balance block; the JSON key value is stored as balance, and only
 * messages is non-nullable.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import ru.zalsavel.feature_balances_api.data.model.BalanceResp

@JsonClass(generateAdapter = true)
data class BalanceDataResp(
    @Json(name = "value") val balance: BigDecimal?,
    val permissions: BalanceResp.PermissionsResp?,
    val messages: MessagesResp,
    val description: String?,
)
