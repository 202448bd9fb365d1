/*
 * Names the requisite kinds: bank account, bank card, card by phone, or UNKNOWN.
 */
package ru.zalsavel.feature_withdrawal_impl.analytics

internal enum class RequisiteType {
    BANK_ACCOUNT,
    BANK_CARD,
    BANK_CARD_BY_PHONE,
    UNKNOWN
}
