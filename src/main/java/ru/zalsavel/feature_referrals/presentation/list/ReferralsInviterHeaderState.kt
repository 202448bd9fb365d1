package ru.zalsavel.feature_referrals.presentation.list

/** The texts of the inviter's header on the referral list, by their keys in the texts the programme serves. */
data class ReferralsInviterHeaderState(
    val numberTitleKey: String,
    val shareCodeTitleKey: String,
    val referralTextKey: String,
    val moreDetailsTitleKey: String,
)

const val TJ_REFERRALS_NUMBER1_TITLE = "TJ_REFERRALS_NUMBER1_TITLE"
const val TJ_REFERRALS_SHARE_YOUR_CODE_TITLE = "TJ_REFERRALS_SHARE_YOUR_CODE_TITLE"
const val TJ_REFERRAL_TEXT = "TJ_REFERRAL_TEXT"
const val TJ_REFERRALS_MORE_DETAILS_TITLE = "TJ_REFERRALS_MORE_DETAILS_TITLE"
