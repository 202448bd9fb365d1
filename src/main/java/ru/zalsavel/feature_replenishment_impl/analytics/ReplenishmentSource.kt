/*
 * Lists the two replenishment source kinds, bank card and balance, inside an analytics holder
 * class.
 */
package ru.zalsavel.feature_replenishment_impl.analytics

class ReplenishmentAnalytics {

    enum class ReplenishmentSource {
        BANK_CARD, BALANCE
    }
}
