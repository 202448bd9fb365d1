package ru.sollazo.feature_technical_support.tickets.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Must stay Parcelable because TechSupportInfoModel, itself Parcelable, holds a list of these.
 */
@Parcelize
data class TopicModel(
    val id: String,
    val name: String,
    val welcomeText: String,
) : Parcelable
