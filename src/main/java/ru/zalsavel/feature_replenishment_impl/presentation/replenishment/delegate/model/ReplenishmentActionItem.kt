package ru.zalsavel.feature_replenishment_impl.presentation.replenishment.delegate.model

import java.math.BigDecimal

/** A ready amount the top-up can take with one tap: [title] names it, [amount] is put in. */
data class ReplenishmentActionItem(
    override val uniqueId: String,
    val title: Text,
    val amount: BigDecimal,
) : ReplenishmentItem
