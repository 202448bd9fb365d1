/*
 * Moshi model for one invitee, with @Json mapping snake_case keys. JSON must carry name,
 * invitationText and status, while the three nullable fields may be null or absent.
 */
package ru.zalsavel.feature_referrals.data.model

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as u_2

@u_2(generateAdapter = true)
data class InviteeResp(
    val name: String,
    @p_2(name = "invitation_text")
    val invitationText: String,
    @p_2(name = "expiration_text")
    val expirationText: String?,
    @p_2(name = "progress_percent")
    val progressPercent: Int?,
    val status: String,
    @p_2(name = "status_description")
    val statusDescription: String?
)
