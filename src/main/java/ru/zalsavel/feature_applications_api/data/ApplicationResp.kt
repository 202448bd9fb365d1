package ru.zalsavel.feature_applications_api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.core.data.entity.IconResp
import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * Four properties use Kotlin names that differ from their JSON keys. The nullable ones accept
 * either an absent key or a JSON null.
 */
@JsonClass(generateAdapter = true)
data class ApplicationResp(
    val id: Long,
    val type: String,
    val icon: IconResp,
    val title: String,
    val error: String?,
    @Json(name = "error_reason") val errorReason: String?,
    val receipt: ReceiptResp?,
    val descriptions: String,
    val amount: BigDecimal,
    val theme: String,
    @Json(name = "from") val fromAccount: AccountResp?,
    @Json(name = "to") val toAccount: AccountResp?,
    @Json(name = "created_at") val date: LocalDateTime
) {

    @JsonClass(generateAdapter = true)
    data class ReceiptResp(
        val key: String,
        val url: String,
        val status: String
    )

    @JsonClass(generateAdapter = true)
    data class AccountResp(
        val icon: IconResp,
        val title: String,
        val description: String
    )
}
