/*
 * Groups a parcelable contractor address (city, street and optional coordinates) under a container
 * class with no members of its own.
 */
package ru.zalsavel.feature_orders_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalsavel.core.domain.entity.CoordinatesModel

class ContractorSettingsModel {

    @Parcelize
    data class AddressModel (
        val city: String,
        val street: String,
        val coordinates: CoordinatesModel?,
    ) : Parcelable
}
