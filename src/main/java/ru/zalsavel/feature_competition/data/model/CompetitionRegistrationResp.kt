/*
 * Wraps one required message string, read from JSON by its adapter.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitionRegistrationResp(
    val message: String
)
