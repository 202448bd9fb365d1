/*
 * Stateless dismiss action, shared through a single INSTANCE.
 */
package app.referrals.state;

public final class ReferralsDismissAction implements ReferralsAction {
    public static final ReferralsDismissAction INSTANCE = new ReferralsDismissAction();
}
