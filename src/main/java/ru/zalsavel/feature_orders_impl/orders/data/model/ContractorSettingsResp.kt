/*
 * Moshi model with two required ValueTitleResp lists and a required ChoiceDto; the JSON key
 * schedule_dates fills scheduleDates.
 */
package ru.zalsavel.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalsavel.core.data.entity.ValueTitleResp

@JsonClass(generateAdapter = true)
data class ContractorSettingsResp(
    @JvmField val professions: List<ValueTitleResp>,
    @JvmField @Json(name = "schedule_dates") val scheduleDates: List<ValueTitleResp>,
    @JvmField val choice: ChoiceDto,
)
