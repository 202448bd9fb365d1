package app.referrals;

/**
 * A side effect of the referral list: opening the invitee filter with its current status, or the terms.
 */
public interface ReferralsEvent {
}
