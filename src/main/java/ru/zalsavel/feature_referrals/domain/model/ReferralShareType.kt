/*
 * Two ways of sharing a referral: by link or by contacts.
 */
package ru.zalsavel.feature_referrals.domain.model

enum class ReferralShareType {
    USING_LINK,
    USING_CONTACTS
}
