/*
 * Stateless retry action, shared through a single INSTANCE.
 */
package app.referrals.state;

public final class ReferralsRetryAction implements ReferralsAction {
    public static final ReferralsRetryAction INSTANCE = new ReferralsRetryAction();
}
