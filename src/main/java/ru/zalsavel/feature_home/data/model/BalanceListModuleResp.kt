/*
 * Describes a typed module listing balances; unlike the activity history module its title is
 * non-nullable, and JSON is_active maps to isActive.
 */
package ru.zalsavel.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.core.data.entity.TypedEntity
import ru.zalsavel.feature_balances_api.data.model.BalanceResp

@JsonClass(generateAdapter = true)
data class BalanceListModuleResp(
    override val title: String,
    @Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
    val items: List<BalanceResp>,
) : TypedEntity
