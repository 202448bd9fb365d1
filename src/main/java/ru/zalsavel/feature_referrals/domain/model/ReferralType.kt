/*
 * Gives each referral type an integer id, with -1 for UNKNOWN.
 */
package ru.zalsavel.feature_referrals.domain.model

enum class ReferralType(val typeId: Int) {
    SINGLE(typeId = 1),
    REGULAR(typeId = 2),
    UNKNOWN(typeId = -1)
}
