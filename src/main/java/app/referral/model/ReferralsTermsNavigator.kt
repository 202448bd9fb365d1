package app.referral.model

/**
 * What the referral terms screen navigates through; the terms view model holds one (set by its screen),
 * and no member of it is called yet.
 */
interface ReferralsTermsNavigator
