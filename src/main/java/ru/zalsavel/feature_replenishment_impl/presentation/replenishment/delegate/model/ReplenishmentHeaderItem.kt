package ru.zalsavel.feature_replenishment_impl.presentation.replenishment.delegate.model


/** The head row of the top-up screen: the amount being topped up, as it is shown. */
data class ReplenishmentHeaderItem(
    override val uniqueId: String,
    val title: String,
) : ReplenishmentItem
