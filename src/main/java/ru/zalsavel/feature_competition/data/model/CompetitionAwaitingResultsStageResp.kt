/*
 * Holds a competition stage that is awaiting results: the shared stage status, a title, and a data
 * block with a message and ticket strings.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonClass

import ru.zalsavel.feature_competition.data.model.CompetitionStageResp as CompetitionStage

@JsonClass(generateAdapter = true)
data class CompetitionAwaitingResultsStageResp(
        override val status: String,
        val title: String,
        val data: DataResp
) : CompetitionStage {
    @JsonClass(generateAdapter = true)
    data class DataResp(
            val message: String,
            val tickets: List<String>
    )
}
