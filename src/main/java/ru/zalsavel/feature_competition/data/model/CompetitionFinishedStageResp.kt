/*
 * Holds a finished competition stage: the shared status, a title, and data with required ticket
 * and winner lists plus a message that may be null.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonClass

import ru.zalsavel.feature_competition.data.model.CompetitionStageResp as CompetitionStage

@JsonClass(generateAdapter = true)
data class CompetitionFinishedStageResp(
        override val status: String,
        val title: String,
        val data: DataResp
) : CompetitionStage {
    @JsonClass(generateAdapter = true)
    data class DataResp(
            val tickets: List<String>,
            val winners: List<String>,
            val message: String?
    )
}
