/*
 * Holds a custom paragraph block: required text, plus an optional corner radius and background
 * colour.
 */
package ru.zalsavel.feature_referrals.presentation.jsadapter.model

import com.squareup.moshi.JsonClass
import work.upstarts.editorjskit.models.data.EJData

@JsonClass(generateAdapter = true)
data class ReferralCustomParagraphData(
    val text: String,
    val cornerRadius: Int?,
    val backgroundColor: String?,
) : EJData()
