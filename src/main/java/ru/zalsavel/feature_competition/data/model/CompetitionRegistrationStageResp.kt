/*
 * Models the registration stage as a CompetitionStageResp with status, title and a nested DataResp
 * that holds only text, a RalnoRelBlocksResp. @JsonClass lets Moshi locate each class's adapter.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonClass

import ru.zalsavel.core_ralnorel.data.RalnoRelBlocksResp

import ru.zalsavel.feature_competition.data.model.CompetitionStageResp as CompetitionStage

@JsonClass(generateAdapter = true)
data class CompetitionRegistrationStageResp(
    override val status: String,
    val title: String,
    val data: DataResp
) : CompetitionStage {

    @JsonClass(generateAdapter = true)
    data class DataResp(
        val text: RalnoRelBlocksResp
    )


}
