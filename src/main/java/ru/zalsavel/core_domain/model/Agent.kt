/*
 * Parcelable pair of an id and a name that can be passed through Android bundles.
 */
package ru.zalsavel.core_domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Agent(
    val id: String,
    val name: String
) : Parcelable
