package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonClass

/**
 * A competition stage as the server sends it: `{status, title, data}`, where status picks the
 * shape of data. CompetitionStageRespJsonAdapter reads it.
 */
@JsonClass(generateAdapter = true)
sealed interface CompetitionStageResp {
    val status: String
}
