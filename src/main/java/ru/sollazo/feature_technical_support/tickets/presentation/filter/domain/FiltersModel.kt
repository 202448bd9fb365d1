/*
 * Holds the chosen ticket filters as a Parcelable so they can travel in a Bundle; the defaults
 * mean no date range and closed tickets shown.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.filter.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class FiltersModel(
	val dateRange: Pair<Long, Long>? = null,
	val areClosedTicketsHidden: Boolean = false,
) : Parcelable
