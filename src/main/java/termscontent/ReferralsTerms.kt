package termscontent

import taxi.protaxi.R

/** The short summary of the referral programme's terms that the terms sheet shows: fixed texts, one row per point, in order. */
val referralsTerms: List<Int> = listOf(
    R.string.referrals_terms_summary_share_code,
    R.string.referrals_terms_summary_conditions,
    R.string.referrals_terms_summary_bonus,
)
