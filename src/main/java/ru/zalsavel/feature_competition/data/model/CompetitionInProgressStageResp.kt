/*
 * Models the in-progress stage as a CompetitionStageResp with status, title and a nested DataResp.
 * In DataResp the JSON key exchange_rate_info maps to exchangeRateInfo. @JsonClass lets Moshi find
 * each class's adapter by name.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ru.zalsavel.core_ralnorel.data.RalnoRelBlocksResp

import ru.zalsavel.feature_competition.data.model.CompetitionStageResp as CompetitionStage

@JsonClass(generateAdapter = true)
data class CompetitionInProgressStageResp(
    override val status: String,
    val title: String,
    val data: DataResp
) : CompetitionStage {

    @JsonClass(generateAdapter = true)
    data class DataResp(
        val title: String,
        val text: RalnoRelBlocksResp,
        @Json(name = "exchange_rate_info") val exchangeRateInfo: String,
        val bonuses: Int,
        val tickets: List<String>
    )
}
