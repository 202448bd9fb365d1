/*
 * Wraps the list of balances returned under a single "items" key.
 */
package ru.zalsavel.feature_balances_impl.data.model

import com.squareup.moshi.JsonClass

import ru.zalsavel.feature_balances_api.data.model.BalanceResp

/**
 * Requests a generated Moshi adapter; the hand-visible BalancesWrapperRespJsonAdapter has that
 * role.
 */
@JsonClass(generateAdapter = true)
data class BalancesWrapperResp(
        val items: List<BalanceResp>
)
