/*
 * Holds one non-null message string, read and written under the key message.
 */
package ru.zalsavel.feature_competition.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitionExchangeResp(
  val message: String
)
