package app.referrals.state

/** A side effect of the referral programme's landing screen: where its nested host goes next. */
interface ReferralsAction
