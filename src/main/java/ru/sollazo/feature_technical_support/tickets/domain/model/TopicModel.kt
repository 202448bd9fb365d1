/*
 * Parcelable support topic with id, name and welcome text, usable wherever a BaseTicketTopic is
 * expected.
 */
package ru.sollazo.feature_technical_support.tickets.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import topics.BaseTicketTopic

@Parcelize
data class TopicModel(
    val id: String,
    @JvmField val name: String,
    @JvmField val welcomeText: String,
) : Parcelable, BaseTicketTopic
