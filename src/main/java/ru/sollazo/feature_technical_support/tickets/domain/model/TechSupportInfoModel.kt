/*
 * Parcelable holder of support topics, a brand name and two API keys.
 */
package ru.sollazo.feature_technical_support.tickets.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TechSupportInfoModel(
    @JvmField val topics: List<TopicModel>,
    val brandName: String,
    val apiKey: String,
    val channelApiKey : String,
) : Parcelable
