/*
 * Holds one application record as read from JSON, with an optional receipt and optional source and
 * target accounts.
 */
package ru.zalsavel.feature_applications_api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.core.data.entity.IconResp
import java.math.BigDecimal
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class ApplicationResp(
    @JvmField val id: Long,
    @JvmField val type: String,
    @JvmField val icon: IconResp,
    @JvmField val title: String,
    @JvmField val error: String?,
    @Json(name = "error_reason") @JvmField val errorReason: String?,
    @JvmField val receipt: ReceiptResp?,
    @JvmField val descriptions: String,
    @JvmField val amount: BigDecimal,
    @JvmField val theme: String,
    @Json(name = "from") @JvmField val fromAccount: AccountResp?,
    @Json(name = "to") @JvmField val toAccount: AccountResp?,
    @Json(name = "created_at") @JvmField val date: LocalDateTime
) {

    @JsonClass(generateAdapter = true)
    data class ReceiptResp(
        @JvmField val key: String,
        @JvmField val url: String,
        @JvmField val status: String
    )

    /**
     * The same shape is used for both the from and to accounts.
     */
    @JsonClass(generateAdapter = true)
    data class AccountResp(
        @JvmField val icon: IconResp,
        @JvmField val title: String,
        @JvmField val description: String
    )
}
