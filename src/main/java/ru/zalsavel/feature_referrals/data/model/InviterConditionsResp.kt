/*
 * Moshi model for the conditions an inviter must meet. It holds a RalnoRelBlocksResp description
 * and a required isComplete flag, and progress may be given as a percent and as two text forms,
 * each of which can be null.
 */
package ru.zalsavel.feature_referrals.data.model

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as u_2

import ru.zalsavel.core_ralnorel.data.RalnoRelBlocksResp

@u_2(generateAdapter = true)
data class InviterConditionsResp(
    val description: RalnoRelBlocksResp,
    @p_2(name = "progress_percent")
    val progressPercent: Int?,
    @p_2(name = "progress_text")
    val progressText: String?,
    @p_2(name = "inviter_progress_text")
    val inviterProgressText: String?,
    @p_2(name = "is_complete")
    val isComplete: Boolean
)
